package com.obrazo.sdk.trafficprofile;

/**
 * Shared clock of the traffic-profile tests: timeOffset is added to the local clock to read the
 * test server's time.
 */
public final class TrafficProfileMeasurementUtils {
    private static final TrafficProfileMeasurementUtils instance = new TrafficProfileMeasurementUtils();

    public volatile long timeOffset;

    public static TrafficProfileMeasurementUtils getInstance() {
        return instance;
    }
}
