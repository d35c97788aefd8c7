package com.obrazo.sdk.utils.location;

/**
 * Carries the provider to FusedLocationCallback and LastLocationSuccessListener through casts.
 */
class LocationProviderFusedCallback implements LocationCallback
{
    public final LocationProvider provider;

    public LocationProviderFusedCallback(LocationProvider provider)
    {
        this.provider = provider;
    }
}
