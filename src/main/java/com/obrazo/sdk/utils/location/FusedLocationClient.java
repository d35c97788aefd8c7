package com.obrazo.sdk.utils.location;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

/**
 * Fused updates from Play services.
 */
final class FusedLocationClient {
    public final FusedLocationProviderClient client;
    public com.google.android.gms.location.LocationCallback locationCallback;

    FusedLocationClient(Context context) {
        client = LocationServices.getFusedLocationProviderClient(context);
    }

    public void stopUpdates() {
        if (locationCallback != null) {
            client.removeLocationUpdates(locationCallback);
            locationCallback = null;
        }
    }
}
