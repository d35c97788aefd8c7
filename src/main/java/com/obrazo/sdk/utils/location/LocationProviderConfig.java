package com.obrazo.sdk.utils.location;

/**
 * How the provider runs; a different config restarts the updates.
 */
public final class LocationProviderConfig {
    public final boolean backgroundLocationEnabled;

    public LocationProviderConfig(boolean backgroundLocationEnabled) {
        this.backgroundLocationEnabled = backgroundLocationEnabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocationProviderConfig
                && ((LocationProviderConfig) other).backgroundLocationEnabled == backgroundLocationEnabled;
    }

    @Override
    public int hashCode() {
        return backgroundLocationEnabled ? 1 : 0;
    }
}
