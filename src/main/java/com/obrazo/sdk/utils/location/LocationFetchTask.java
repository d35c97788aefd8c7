package com.obrazo.sdk.utils.location;

import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;

import java.util.concurrent.Callable;

/**
 * Registers passive, GPS and fused updates on its own thread's looper. It then blocks in
 * Looper.loop() to deliver them, so it occupies a pool thread indefinitely.
 */
public final class LocationFetchTask implements Callable
{
    public final LocationProvider provider;
    public final LocationProviderConfig config;

    public LocationFetchTask(LocationProvider provider, LocationProviderConfig config)
    {
        this.provider = provider;
        this.config = config;
    }

    @Override
    public final Object call()
    {
        // Must precede registration: Looper.myLooper() is null on a thread without a looper.
        // prepare() throws if the thread already has one.
        Looper.prepare();

        // A null config fails here with a NullPointerException, before anything is registered.
        this.config.getClass();

        LocationProvider provider = this.provider;

        LocationProviderPassiveCallback passiveCallback = new LocationProviderPassiveCallback(provider);
        LegacyLocationClient legacyClient = provider.legacyClient;
        LocationManager passiveManager = legacyClient.locationManager;
        // Passive and GPS registration are both skipped when there is no LocationManager.
        if (passiveManager != null)
        {
            legacyClient.passiveListener = new PassiveLocationListener(passiveCallback);
            if (passiveManager.isProviderEnabled("passive"))
            {
                // Passive updates at most every 10000 ms, and only after 25 m of movement.
                legacyClient.locationManager.requestLocationUpdates("passive", 10000L, 25.0F, legacyClient.passiveListener, Looper.myLooper());
            }
        }

        LocationProviderGpsCallback gpsCallback = new LocationProviderGpsCallback(provider);
        LocationManager gpsManager = legacyClient.locationManager;
        if (gpsManager != null)
        {
            legacyClient.gpsListener = new GpsLocationListener(gpsCallback);
            if (gpsManager.isProviderEnabled("gps"))
            {
                // GPS updates every 10000 ms, and only after 100 m of movement.
                legacyClient.locationManager.requestLocationUpdates("gps", 10000L, 100.0F, legacyClient.gpsListener, Looper.myLooper());
            }
        }

        LocationProviderFusedCallback fusedCallback = new LocationProviderFusedCallback(provider);
        FusedLocationClient fusedClient = provider.fusedClient;
        FusedLocationProviderClient client = fusedClient.client;

        // Fused-client exceptions are swallowed. The legacy listeners registered above still get
        // serviced by the loop.
        try
        {
            client.getLastLocation().addOnSuccessListener(new LastLocationSuccessListener(fusedCallback, 0));

            client.getCurrentLocation(102, null).addOnSuccessListener(new LastLocationSuccessListener(fusedCallback, 1));

            // Fused updates every 10000 ms with a 100 m minimum distance. The request expires 300
            // ms after it is made.
            LocationRequest request = new LocationRequest.Builder(100, 10000L).setDurationMillis(300L)
                    .setMinUpdateDistanceMeters(100.0F).build();
            fusedClient.locationCallback = new FusedLocationCallback(fusedCallback);
            client.requestLocationUpdates(request, fusedClient.locationCallback, Looper.myLooper());
        }
        catch (Exception ignore)
        { }

        // Blocks this thread to dispatch callbacks. The return is reached only after the looper
        // quits.
        Looper.loop();
        return null;
    }
}
