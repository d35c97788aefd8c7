/*
 * Decides whether the welcome opt-in page must be shown. The page is needed while the EULA and
 * privacy policy are not accepted. It is also needed while call log, phone state or contacts is in
 * the caller's list, not granted and not marked as dismissed. Each per-permission check combines
 * the list, the runtime grant, a stored dismissal flag and the system's rationale answer.
 */
package com.calldorado.optin.pages;

import android.Manifest;
import android.app.Activity;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calldorado.optin.OptinPermission;
import com.calldorado.optin.PreferencesManager;
import com.calldorado.optin.Utils;

import java.util.ArrayList;

public class WelcomePageHelper {

    /**
     * && binds tighter than ||, so this reads as (call log and not requested) or a runtime grant
     * equal to PERMISSION_GRANTED (0); READ_CONTACTS, for example, depends only on the runtime
     * grant.
     */
    public static boolean isPermissionGranted(Activity activity, String permission) {
        // A call log permission the app has not requested counts as granted
        return permission.equals(Manifest.permission.READ_CALL_LOG)
                && !Utils.hasRequestedPermission(activity, Manifest.permission.READ_CALL_LOG)
                || ContextCompat.checkSelfPermission(activity, permission) == 0;
    }

    public static boolean isPermissionDismissed(Activity activity, String permission) {
        // All three must hold: the stored dismissal flag, the welcome request flag, and no
        // rationale. shouldShowRequestPermissionRationale is also false before a permission was
        // ever asked, so the request flag separates that case from a refusal the system no longer
        // explains.
        boolean requested = PreferencesManager.getInstance(activity).preferences.getBoolean("optin_welcome_requested", false);
        boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        PreferencesManager manager = PreferencesManager.getInstance(activity);
        // For example, READ_CONTACTS gives the key
        // WelcomePage_android.permission.READ_CONTACTS_UserDismissed.
        String dismissedKey = "WelcomePage_".concat(permission);
        return manager.preferences.getBoolean(dismissedKey.concat("_UserDismissed"), false) &&
                requested && !showRationale;
    }


    public static boolean shouldShow(Activity activity, ArrayList<OptinPermission> permissionsToCheck) {
        // The log line calls every check, so each one is evaluated twice per shouldShow call.
        Log.d("WelcomePageHelper", "shouldShow: terms accepted: " + Utils.isEulaAndPpAccepted(activity) + "\n" +
                " calllog: " + shouldShowCallLog(activity, permissionsToCheck) + "\n" +
                "phone: " + shouldShowPhoneState(activity, permissionsToCheck) + "\n" +
                "contact: " + shouldShowContacts(activity, permissionsToCheck));
        // Short-circuits: an unaccepted EULA shows the page without consulting any permission.
        return
                !Utils.isEulaAndPpAccepted(activity) ||  // eula not accepted
                shouldShowCallLog(activity, permissionsToCheck) ||
                shouldShowPhoneState(activity, permissionsToCheck) ||
                shouldShowContacts(activity, permissionsToCheck);
    }


    public static boolean shouldShowContacts(Activity activity, ArrayList<OptinPermission> permissionsToCheck) {
        return permissionsToCheck.contains(OptinPermission.CONTACTS) &&
                !isPermissionGranted(activity, Manifest.permission.READ_CONTACTS) &&
                !isPermissionDismissed(activity, Manifest.permission.READ_CONTACTS);
    }

    /**
     * Call log also needs Utils.hasRequestedPermission to report READ_CALL_LOG.
     */
    public static boolean shouldShowCallLog(Activity activity, ArrayList<OptinPermission> permissionsToCheck) {
        return permissionsToCheck.contains(OptinPermission.CALL_LOG) &&
                Utils.hasRequestedPermission(activity, Manifest.permission.READ_CALL_LOG) &&
                !isPermissionGranted(activity, Manifest.permission.READ_CALL_LOG) &&
                !isPermissionDismissed(activity, Manifest.permission.READ_CALL_LOG);
    }

    public static boolean shouldShowPhoneState(Activity activity, ArrayList<OptinPermission> permissionsToCheck) {
        // Logs both sub-checks before the return evaluates them again.
        Log.d("WelcomePageHelper", "shouldShowPhone: granted: " + isPermissionGranted(activity, Manifest.permission.READ_PHONE_STATE) + "\n" +
                "neverask: " + isPermissionDismissed(activity, Manifest.permission.READ_PHONE_STATE));
        return permissionsToCheck.contains(OptinPermission.PHONE_STATE) &&
                !isPermissionGranted(activity, Manifest.permission.READ_PHONE_STATE) &&
                !isPermissionDismissed(activity, Manifest.permission.READ_PHONE_STATE);
    }

}
