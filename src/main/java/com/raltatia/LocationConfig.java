package com.raltatia;

import org.json.JSONObject;

/**
 * How locations are requested and kept: the config's "location" object. decimalPlaces below 0
 * leaves coordinates unrounded.
 */
public final class LocationConfig {
    public final int decimalPlaces;
    public final long expiryDelayMs;
    public final long intervalMs;
    public final long fastestIntervalMs;
    public final long expirationMs;
    public final int numUpdates;
    public final boolean passiveEnabled;
    public final long passiveFastestIntervalMs;
    public final float passiveSmallestDisplacement;
    public final boolean storeLastLocation;

    public LocationConfig(JSONObject json) {
        JSONObject j = json != null ? json : new JSONObject();
        decimalPlaces = j.optInt("decimal_places", -1);
        expiryDelayMs = j.optLong("expiry_delay_ms", 600_000L);
        intervalMs = j.optLong("interval_ms", 60_000L);
        fastestIntervalMs = j.optLong("fastest_interval_ms", 10_000L);
        expirationMs = j.optLong("expiration_ms", 0L);
        numUpdates = j.optInt("num_updates", 0);
        passiveEnabled = j.optBoolean("passive_enabled", false);
        passiveFastestIntervalMs = j.optLong("passive_fastest_interval_ms", 30_000L);
        passiveSmallestDisplacement = (float) j.optDouble("passive_smallest_displacement", 0.0d);
        storeLastLocation = j.optBoolean("store_last_location", true);
    }
}
