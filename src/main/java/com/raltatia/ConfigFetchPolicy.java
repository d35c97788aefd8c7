package com.raltatia;

public final class ConfigFetchPolicy {
    public final DateFormatter clock;
    public final ConfigSourceHolder configStore;

    public ConfigFetchPolicy(DateFormatter clock, ConfigSourceHolder configStore) {
        this.clock = clock;
        this.configStore = configStore;
    }
}
