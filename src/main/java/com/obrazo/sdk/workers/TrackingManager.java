package com.obrazo.sdk.workers;

import android.content.Context;

import com.obrazo.sdk.database.DatabaseClient;
import com.obrazo.sdk.networking.beans.response.Settings;
import com.obrazo.sdk.utils.BackgroundTask;
import com.obrazo.sdk.utils.FirstLaunch;
import com.obrazo.sdk.utils.PreferencesManager;
import com.obrazo.sdk.utils.SettingsManager;
import com.obrazo.sdk.utils.TelephonyHelper;
import com.obrazo.sdk.utils.ThreadPoolProvider;
import com.obrazo.sdk.utils.TrackingHelper;

/**
 * Entry point of the measurement SDK: init once with the API key, then start or stop tracking as
 * the user's consent changes, or clear everything the SDK stored.
 */
public final class TrackingManager {

    public interface OnCompleteListener {
        void onCompleted(boolean completed);
    }

    public static volatile Context context;
    public static volatile String apiKey;
    public static volatile Settings settings;
    public static final MeasurementWorker worker = new MeasurementWorker();

    private TrackingManager() {
    }

    public static Context getContext() {
        return context;
    }

    public static void init(Context ctx, String key) {
        context = ctx.getApplicationContext();
        apiKey = key;
        DatabaseClient.init(context);
        PreferencesManager.getInstance().saveApiKey(key);
        ThreadPoolProvider.instance.submit(new BackgroundTask(2));
    }

    /**
     * Allows measurements, fetches the settings and runs a first round in the background. The
     * listener hears false when init has not run or no settings could be had.
     */
    public static void startTracking(Context ctx, OnCompleteListener listener) {
        if (context == null || apiKey == null || apiKey.isEmpty()) {
            listener.onCompleted(false);
            return;
        }
        FirstLaunch.getInstance().isMeasurementsAllowed(true);
        ThreadPoolProvider.instance.execute(() -> {
            Settings fetched = SettingsManager.getInstance().fetchSettings(apiKey);
            if (fetched == null) {
                listener.onCompleted(false);
                return;
            }
            settings = fetched;
            TrackingHelper.getInstance().startLocationUpdates(context, fetched);
            TelephonyHelper.getInstance().start(context);
            ThreadPoolProvider.instance.submit(new BackgroundTask(0));
            ThreadPoolProvider.instance.submit(new BackgroundTask(3));
            listener.onCompleted(true);
        });
    }

    public static void stopTracking(Context ctx) {
        if (context == null) {
            context = ctx.getApplicationContext();
        }
        FirstLaunch.getInstance().isMeasurementsAllowed(false);
        TrackingHelper.getInstance().stopLocationUpdates();
        TelephonyHelper.getInstance().stop();
    }

    /**
     * Stops tracking and deletes the stored metrics, settings and preferences.
     */
    public static void clearUserData(Context ctx, OnCompleteListener listener) {
        stopTracking(ctx);
        ThreadPoolProvider.instance.execute(() -> {
            try {
                DatabaseClient.init(context);
                DatabaseClient.database.clearAllTables();
                SettingsManager.getInstance().clear();
                settings = null;
                PreferencesManager.getInstance().clear();
                listener.onCompleted(true);
            } catch (Exception e) {
                listener.onCompleted(false);
            }
        });
    }
}
