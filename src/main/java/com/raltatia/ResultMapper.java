package com.raltatia;

import android.location.Location;

public final class ResultMapper {
    public LocationResult map(Location location) {
        return new LocationResult(location.getLatitude(), location.getLongitude(), location.getAccuracy(), location.getTime(), location.getProvider());
    }
}
