package com.obrazo.sdk.utils.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.content.ContextCompat;

import com.obrazo.sdk.utils.ThreadPoolProvider;

/**
 * Keeps the most recent fix from each source: GPS, passive and fused. The listener callbacks write
 * these fields from the fetch task's thread.
 */
public class LocationProvider
{
    public final FusedLocationClient fusedClient;
    public final LegacyLocationClient legacyClient;
    public final LocationPermissionChecker permissionChecker;

    public Location gpsLocation;
    public Location passiveLocation;
    public Location fusedLocation;

    public LocationProviderConfig config;
    public boolean started;

    public LocationProvider(Context context)
    {
        fusedClient = new FusedLocationClient(context);
        legacyClient = new LegacyLocationClient(context);
        permissionChecker = new LocationPermissionChecker(context);
    }

    public final void start(LocationProviderConfig config)
    {
        // A config that differs from the current one stops both clients and clears started, so the
        // block below restarts with the new config.
        if (this.config != null && !this.config.equals(config))
        {
            legacyClient.stopUpdates();
            fusedClient.stopUpdates();
            started = false;
        }

        // Starts only if fine or coarse permission is granted. Otherwise started stays false, so a
        // later call can try again.
        if (!started && (ContextCompat.checkSelfPermission(permissionChecker.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(permissionChecker.context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))
        {
            // Set before submitting, so repeated calls with an equal config start no second looper
            // thread.
            started = true;
            this.config = config;

            ThreadPoolProvider.instance.submit(new LocationFetchTask(this, config));
        }
    }

    public final void stop()
    {
        legacyClient.stopUpdates();
        fusedClient.stopUpdates();
        started = false;
    }
}
