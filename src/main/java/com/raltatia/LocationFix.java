package com.raltatia;

/**
 * Which location providers can be used; none by default.
 */
public final class LocationFix {
    public final boolean locationUsable;
    public final boolean gpsUsable;
    public final boolean networkUsable;

    public LocationFix() {
        this(false, false, false);
    }

    public LocationFix(boolean locationUsable, boolean gpsUsable, boolean networkUsable) {
        this.locationUsable = locationUsable;
        this.gpsUsable = gpsUsable;
        this.networkUsable = networkUsable;
    }
}
