/*
 * Decides whether the location page is shown and checks the stored and system state of coarse
 * location. The page shows only when the list includes LOCATION, the app requests coarse or fine
 * location, coarse location is not granted, and isNeverAskAgain is false. Under US legislation it
 * is also hidden when CPRA limited use is enabled on API 30 or below. isNeverAskAgain combines a
 * stored flag with the system grant state and rationale state.
 */
package com.calldorado.optin.pages;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calldorado.optin.OptinPermission;
import com.calldorado.optin.PreferencesManager;
import com.calldorado.optin.Utils;

import java.util.ArrayList;

public class LocationPageHelper {

    public static boolean shouldShowLocationPage(Activity activity,
                                                 ArrayList<OptinPermission> optinPermissions) {

        boolean shouldShowLocation;

        // Both branches apply the same checks; the US branch adds the CPRA check, so it can only
        // turn a true result into false.
        if (Utils.isUsLegislation(activity)) {
            // Permission not granted and not permanently denied
            boolean askAgain = !hasLocationPermission(activity) && !isNeverAskAgain(activity);
            if (!optinPermissions.contains(OptinPermission.LOCATION)) {
                shouldShowLocation = false;
            } else if (!(Utils.hasRequestedPermission(activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    || Utils.hasRequestedPermission(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION))) {
                shouldShowLocation = false;
            }
            // CPRA limited use blocks the page on API 30 and below
            else if ((Utils.isUsLegislation(activity) && Build.VERSION.SDK_INT <= 30
                    && PreferencesManager.getInstance(activity)
                        .preferences.getBoolean("cpra_limit_use_enabled", false))
                    || !askAgain) {
                shouldShowLocation = false;
            } else {
                shouldShowLocation = true;
            }
        } else {
            // Permission not granted and not permanently denied
            boolean askAgain = !hasLocationPermission(activity) && !isNeverAskAgain(activity);
            shouldShowLocation = optinPermissions.contains(OptinPermission.LOCATION)
                    && (Utils.hasRequestedPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                    || Utils.hasRequestedPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION))
                    && askAgain;
        }

        return shouldShowLocation;
    }

    public static boolean hasLocationPermission(Activity activity) {
        Log.d("LocationPageHelper","checkPermissions: Location: " +
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION));

        // Only the coarse location grant is checked.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isNeverAskAgain(Activity activity) {
        Log.d("LocationPageHelper",
                "isNeverAskAgain: "
                        + !PreferencesManager
                .getInstance(activity).preferences.getBoolean("optin_location_requested", true)
                + "\n" + (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_DENIED)
                + "\n" + !ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION)
        );
        // All three must hold: optin_location_requested stored as false, coarse location denied,
        // and no rationale to show. A missing key reads as true, so before that flag is written
        // the result is false whatever the system reports.
        boolean neverAskAgain = !PreferencesManager.getInstance(activity)
                .preferences.getBoolean("optin_location_requested", true)
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_DENIED
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        return neverAskAgain;
    }
}
