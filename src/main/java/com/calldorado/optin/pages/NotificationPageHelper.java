/*
 * Decides whether the notification permission page is shown. It requires NOTIFICATION in the list,
 * API 33 or above, POST_NOTIFICATIONS not granted, isNotificationNeverAskAgain false, and no
 * permission to draw over other apps.
 */
package com.calldorado.optin.pages;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calldorado.optin.OptinPermission;
import com.calldorado.optin.PreferencesManager;

import java.util.ArrayList;

public class NotificationPageHelper {

    public static boolean shouldShowNotificationPage(Activity activity,
                                                     ArrayList<OptinPermission> optinPermissions) {
        boolean shouldShownotification;

        // A list without NOTIFICATION hides the page before any system check runs.
        if (optinPermissions.contains(OptinPermission.NOTIFICATION)) {
            Log.d("NotificationPageHelper", "checkPermissions: Location");
            // Permission not granted and not permanently denied
            shouldShownotification =
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                            ContextCompat.checkSelfPermission(activity,
                                    Manifest.permission.POST_NOTIFICATIONS)
                                    != PackageManager.PERMISSION_GRANTED
                            && !isNotificationNeverAskAgain(activity)
                            && !Settings.canDrawOverlays(activity);
        } else {
            shouldShownotification = false;
        }
        return shouldShownotification;
    }

    public static boolean isNotificationNeverAskAgain(Activity activity) {
        // All three must hold: optin_notification_requested stored as false (a missing key reads
        // as true), the permission denied, and no rationale to show.
        return !PreferencesManager.getInstance(activity)
                .preferences.getBoolean("optin_notification_requested", true)
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_DENIED
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.POST_NOTIFICATIONS);
    }
}
