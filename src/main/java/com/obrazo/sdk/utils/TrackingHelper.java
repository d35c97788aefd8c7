package com.obrazo.sdk.utils;

import android.content.Context;

import com.obrazo.sdk.networking.beans.response.Settings;
import com.obrazo.sdk.utils.location.LocationProvider;
import com.obrazo.sdk.utils.location.LocationProviderConfig;
import com.obrazo.sdk.workers.TrackingManager;

public final class TrackingHelper {

    private static volatile TrackingHelper instance;

    public LocationProvider locationProvider;

    public static TrackingHelper getInstance() {
        if (instance == null) {
            synchronized (TrackingHelper.class) {
                if (instance == null) {
                    instance = new TrackingHelper();
                }
            }
        }
        return instance;
    }

    public static boolean isMeasurementAllowed() {
        return TrackingManager.getContext() != null && FirstLaunch.getInstance().isMeasurementsAllowed();
    }

    public synchronized void startLocationUpdates(Context context, Settings settings) {
        if (locationProvider == null) {
            locationProvider = new LocationProvider(context);
        }
        locationProvider.start(new LocationProviderConfig(settings.backgroundLocationEnabled()));
    }

    public synchronized void stopLocationUpdates() {
        if (locationProvider != null) {
            locationProvider.stop();
        }
    }
}
