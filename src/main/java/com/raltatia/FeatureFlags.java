package com.raltatia;

/**
 * Whether the last location is kept across starts (the location config's store_last_location).
 */
public final class FeatureFlags {
    public final ConfigSource configSource;

    public FeatureFlags(ConfigSource configSource) {
        this.configSource = configSource;
    }

    public boolean isEnabled() {
        return configSource.getConfig().locationConfig.storeLastLocation;
    }
}
