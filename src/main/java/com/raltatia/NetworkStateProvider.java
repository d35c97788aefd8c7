package com.raltatia;

import android.content.Context;
import android.location.LocationManager;

/**
 * The location providers' state, read from LocationManager on update and kept.
 */
public final class NetworkStateProvider {
    private final Context context;
    private volatile LocationFix fix;

    public NetworkStateProvider(Context context) {
        this.context = context;
    }

    public LocationFix getFix() {
        if (fix == null) {
            update();
        }
        return fix;
    }

    public void update() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        fix = new LocationFix(manager.isLocationEnabled(), manager.isProviderEnabled(LocationManager.GPS_PROVIDER),
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
