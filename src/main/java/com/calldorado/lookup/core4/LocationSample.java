package com.calldorado.lookup.core4;

/**
 * One location fix: where, how accurate (metres, null when unknown), when, and its signal-to-noise
 * ratio (null when unknown).
 */
public final class LocationSample {
    public final double latitude;
    public final double longitude;
    public final Float accuracy;
    public final long recordedAt;
    public final Float snr;

    public LocationSample(double latitude, double longitude, Float accuracy, long recordedAt, Float snr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.recordedAt = recordedAt;
        this.snr = snr;
    }
}
