package com.obrazo.sdk.utils.location;

/**
 * Carries the provider to PassiveLocationListener, which casts back to reach it.
 */
class LocationProviderPassiveCallback implements LocationCallback
{
    public final LocationProvider provider;

    public LocationProviderPassiveCallback(LocationProvider provider)
    {
        this.provider = provider;
    }
}
