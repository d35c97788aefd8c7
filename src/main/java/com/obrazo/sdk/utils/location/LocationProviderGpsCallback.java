package com.obrazo.sdk.utils.location;

/**
 * Carries the provider to GpsLocationListener, which casts back to reach it.
 */
class LocationProviderGpsCallback implements LocationCallback
{
    public final LocationProvider provider;

    public LocationProviderGpsCallback(LocationProvider provider)
    {
        this.provider = provider;
    }
}
