/*
 * Handles the confirm dialog that sends the user to the app's system settings page. On accept it
 * records whether fine location is granted at that moment, both in the client config field and as
 * a saved value. It then opens the app details screen through the activity's result launcher and
 * dismisses the dialog. On decline it only dismisses.
 */
package com.calldorado.ui.settings;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.calldorado.configs.ClientConfig;

import unnamed.ChangeCallback;
import unnamed.ConfirmDialog;
import unnamed.PermissionUtils;

public final class PermissionRequestListener implements ChangeCallback {
    public final SettingsActivity activity;

    public PermissionRequestListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onPositive(ConfirmDialog confirmDialog) {
        SettingsActivity settingsActivity = this.activity;
        boolean hasFineLocation = PermissionUtils.hasPermission(settingsActivity, "android.permission.ACCESS_FINE_LOCATION");
        ClientConfig clientConfig = settingsActivity.configs.getClientConfig();
        clientConfig.hasFineLocationPermission = hasFineLocation;
        clientConfig.saveValue("hasFineLocationPermissionBeforeLaunchingSettings", hasFineLocation, true, false);
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", settingsActivity.getPackageName(), (String) null));
        ActivityResultLauncher<Intent> activityResultLauncher = settingsActivity.appSettingsLauncher;
        // If the launcher was never set on the activity, no settings screen opens, but the dialog
        // is still dismissed and the permission state is still saved.
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(intent);
        }
        confirmDialog.dismiss();
    }

    @Override
    public final void onNegative(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
    }
}
