package com.raltatia;

/**
 * A location fix as the SDK keeps it; the empty one (0, 0, time 0) is not valid.
 */
public final class LocationResult {
    public final double latitude;
    public final double longitude;
    public final float accuracy;
    public final long time;
    public final String provider;

    public LocationResult() {
        this(0.0d, 0.0d, 0f, 0L, null);
    }

    public LocationResult(double latitude, double longitude, float accuracy, long time, String provider) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.time = time;
        this.provider = provider;
    }

    public boolean isValid() {
        return time > 0 && latitude >= -90.0d && latitude <= 90.0d && longitude >= -180.0d && longitude <= 180.0d;
    }

    /**
     * A copy with the given coordinates; a set bit 0 (1) of mask keeps the source's latitude
     * (longitude) instead.
     */
    public static LocationResult copy(LocationResult source, double latitude, double longitude, int mask) {
        return new LocationResult((mask & 1) != 0 ? source.latitude : latitude, (mask & 2) != 0 ? source.longitude : longitude,
                source.accuracy, source.time, source.provider);
    }
}
