/*
 * Builds a LocationProvider from the given config and a LocationSource wrapped around the system
 * location service. The source receives null when that service is missing or is not a
 * LocationManager.
 */
package com.calldorado.lookup.database;

import android.content.Context;
import android.location.LocationManager;

import com.calldorado.lookup.database.location.provider.LocationProvider;
import com.calldorado.lookup.location.LocationConfig;
import com.calldorado.lookup.location.LocationSource;

public final class LocationProviderFactory {
    public static LocationProvider create(Context context, LocationConfig locationConfig) {
        Object systemService = context.getSystemService("location");
        return new LocationProvider(locationConfig, new LocationSource(systemService instanceof LocationManager ? (LocationManager) systemService : null));
    }
}
