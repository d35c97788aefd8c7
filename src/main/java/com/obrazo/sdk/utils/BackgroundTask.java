/*
 * Callable that runs one of three background jobs chosen by taskType; it always returns null.
 * Types 0 and 1 stop location updates when settings are loaded and disallow background location.
 * Type 2 saves device info through PreferencesManager. Type 3, and any other value, starts a
 * measurement run with the tracking manager's worker, context and settings.
 */
package com.obrazo.sdk.utils;

import android.os.Build;

import com.obrazo.sdk.networking.beans.response.Settings;
import com.obrazo.sdk.workers.TrackingManager;

import java.util.concurrent.Callable;

public final class BackgroundTask implements Callable {

    public final Object call() {
        switch (taskType) {
            case 0:
                Settings settings = SettingsManager.getInstance().getSettings();
                // Null settings leave location updates running.
                if (settings != null && !settings.backgroundLocationEnabled()) {
                    TrackingHelper.getInstance().stopLocationUpdates();
                }
                return null;

            case 1:
                Settings settings2 = SettingsManager.getInstance().getSettings();
                if (settings2 != null && !settings2.backgroundLocationEnabled()) {
                    TrackingHelper.getInstance().stopLocationUpdates();
                }
                return null;

            case 2:
                PreferencesManager prefs = PreferencesManager.getInstance();
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                String brand = Build.BRAND;
                prefs.saveDeviceInfo();
                break;
            case 3:
            default:
                // All five boolean flags are passed as false.
                TrackingManager.worker.runMeasurements(
                    TrackingManager.context,
                    TrackingManager.settings,
                    false,
                    false,
                    false,
                    false,
                    false
                );
        }

        return null;
    }

    public final int taskType;

    public BackgroundTask(int taskType) {
        this.taskType = taskType;
    }
}
