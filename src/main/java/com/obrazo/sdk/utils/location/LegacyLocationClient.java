package com.obrazo.sdk.utils.location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

/**
 * Passive and GPS updates straight from LocationManager.
 */
final class LegacyLocationClient {
    public final LocationManager locationManager;
    public LocationListener passiveListener;
    public LocationListener gpsListener;

    LegacyLocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void stopUpdates() {
        if (locationManager == null) {
            return;
        }
        if (passiveListener != null) {
            locationManager.removeUpdates(passiveListener);
            passiveListener = null;
        }
        if (gpsListener != null) {
            locationManager.removeUpdates(gpsListener);
            gpsListener = null;
        }
    }
}
