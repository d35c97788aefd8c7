/*
 * Runs when the user returns from a screen launched for a result. It shows a toast when the fine
 * location permission no longer matches what the client config recorded.
 */
package com.calldorado.ui.settings;

import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import unnamed.LocaleStrings;
import unnamed.PermissionUtils;
import unnamed.SettingsCallback;

public final class LocationPermissionCallback implements SettingsMarker, SettingsCallback,
        ActivityResultCallback<ActivityResult> {
    public final SettingsActivity activity;

    public LocationPermissionCallback(SettingsActivity settingsActivity) {
        activity = settingsActivity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        String dialogMessage = "";
        boolean isLocationActive = this.activity.configs.getClientConfig().hasFineLocationPermission;
        boolean hasLocationPermission = PermissionUtils.hasPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION");
        // Example: if the config says location is active but the permission is now missing, the
        // missing-permission message is chosen. If the config says inactive but the permission is
        // granted, the granted message is chosen.
        if (isLocationActive && !hasLocationPermission) {
            dialogMessage = LocaleStrings.getLocalizedStrings(this.activity).locationPermissionMissingMessage;
        } else if (!isLocationActive && hasLocationPermission) {
            dialogMessage = LocaleStrings.getLocalizedStrings(this.activity).locationPermissionGrantedMessage;
        }
        // When config and permission agree, the message stays empty and no toast appears. An empty
        // localized string suppresses the toast the same way.
        if (!dialogMessage.isEmpty()) {
            Toast.makeText(this.activity, dialogMessage, Toast.LENGTH_LONG).show();
        }
    }
}
