/*
 * Decides whether the overlay opt-in page is needed: true only when OptinPermission.OVERLAY is in
 * the list, overlays cannot be drawn yet, Utils.hasRequestedPermission reports
 * SYSTEM_ALERT_WINDOW, and the app targets SDK 23 or higher.
 */
package com.calldorado.optin.pages;

import android.Manifest;
import android.app.Activity;
import android.provider.Settings;

import com.calldorado.optin.OptinPermission;
import com.calldorado.optin.PreferencesManager;
import com.calldorado.optin.Utils;

import java.util.ArrayList;

public class OverlayPageHelper {

    public static boolean needsOverlayPermission(Activity activity, ArrayList<OptinPermission> permissionsToCheck) {
        PreferencesManager.getInstance(activity);
        // Evaluated left to right with short-circuiting, so canDrawOverlays is not queried when
        // OVERLAY is absent from the list.
        boolean doesNotHavePermission = permissionsToCheck.contains(OptinPermission.OVERLAY) &&
                Settings.canDrawOverlays(activity) == false &&
                Utils.hasRequestedPermission(activity, Manifest.permission.SYSTEM_ALERT_WINDOW);
        boolean targets23 = false;
        int versionCode = 0;
        if (doesNotHavePermission) {
            try {
                // If the package lookup throws, versionCode stays 0 and the method returns false;
                // a target of 22 also returns false, while 23 returns true.
                versionCode = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), 0).targetSdkVersion;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (versionCode >= 23) {
                targets23 = true;
            }
            return targets23;
        } else {
            return false;
        }
    }
}
