package com.obrazo.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.obrazo.sdk.database.ConnectionType;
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

    public TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * The TelephonyManager of the SIM that carries mobile data, or the default one when no data
     * subscription is set.
     */
    public TelephonyManager getSimTelephonyManager(Context context) {
        TelephonyManager manager = getTelephonyManager(context);
        int subscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
        if (manager != null && subscriptionId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            return manager.createForSubscriptionId(subscriptionId);
        }
        return manager;
    }

    public ConnectionType getConnectionType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return ConnectionType.NONE;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return ConnectionType.WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return ConnectionType.CELLULAR;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return ConnectionType.ETHERNET;
        }
        return ConnectionType.NONE;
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
