package com.obrazo.sdk.utils.location;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

/**
 * Bridges fused location results to the provider. The wrapped callback must be a
 * LocationProviderFusedCallback, or the cast below fails.
 */
class FusedLocationCallback extends com.google.android.gms.location.LocationCallback
{
    public final LocationCallback callback;

    public FusedLocationCallback(LocationCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult)
    {
        Location location = locationResult.getLastLocation();

        // A null result keeps the previous fused fix instead of clearing it.
        if (location != null)
        {
            LocationProviderFusedCallback provider = (LocationProviderFusedCallback) callback;
            provider.provider.fusedLocation = location;
        }

        super.onLocationResult(locationResult);
    }
}
