package com.calldorado.configs.in_app;

import org.json.JSONObject;

/**
 * Data the host app hands the SDK, kept as the JSON it came in and sent back to the server as is.
 */
public final class HostAppDataConfig {
    private final JSONObject data;

    public HostAppDataConfig() {
        this(new JSONObject());
    }

    private HostAppDataConfig(JSONObject data) {
        this.data = data;
    }

    public static HostAppDataConfig fromJson(JSONObject json) {
        return new HostAppDataConfig(json);
    }

    public static JSONObject toJson(HostAppDataConfig config) {
        return config.data;
    }
}
