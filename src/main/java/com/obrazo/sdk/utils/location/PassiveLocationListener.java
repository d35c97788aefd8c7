package com.obrazo.sdk.utils.location;

import android.location.Location;
import android.location.LocationListener;

/**
 * Stores each passive fix on the provider. The wrapped callback must be a
 * LocationProviderPassiveCallback, or the cast fails.
 */
class PassiveLocationListener implements LocationListener
{
    public final LocationCallback provider;

    public PassiveLocationListener(LocationCallback provider)
    {
        this.provider = provider;
    }

    @Override
    public final void onLocationChanged(Location location)
    {
        LocationProviderPassiveCallback passiveCallback = (LocationProviderPassiveCallback) provider;
        // Each call replaces the stored passive fix unconditionally.
        passiveCallback.provider.passiveLocation = location;
    }
}
