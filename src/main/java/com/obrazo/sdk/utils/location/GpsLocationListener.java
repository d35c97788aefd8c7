package com.obrazo.sdk.utils.location;

import android.location.Location;
import android.location.LocationListener;

/**
 * Stores each GPS fix on the provider. The wrapped callback must be a LocationProviderGpsCallback,
 * or the cast fails.
 */
class GpsLocationListener implements LocationListener
{
    public final LocationCallback provider;

    public GpsLocationListener(LocationCallback provider)
    {
        this.provider = provider;
    }

    @Override
    public final void onLocationChanged(Location location)
    {
        LocationProviderGpsCallback gpsCallback = (LocationProviderGpsCallback) provider;
        // Each call replaces the stored GPS fix unconditionally.
        gpsCallback.provider.gpsLocation = location;
    }
}
