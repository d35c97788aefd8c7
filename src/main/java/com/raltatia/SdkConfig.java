package com.raltatia;

import org.json.JSONObject;

/**
 * The configuration the config server sends; hash identifies it in the next request.
 */
public final class SdkConfig {
    public final String hash;
    public final Settings settings;

    public SdkConfig(String hash, Settings settings) {
        this.hash = hash;
        this.settings = settings;
    }

    public static SdkConfig fromJson(JSONObject json) {
        JSONObject settings = json.optJSONObject("settings");
        return new SdkConfig(
                json.optString("hash", null),
                new Settings(
                        settings != null && settings.optBoolean("encryption_enabled", false),
                        settings != null && settings.optBoolean("extras_enabled", false)));
    }

    public static final class Settings {
        public final boolean encryptionEnabled;
        public final boolean extrasEnabled;

        public Settings(boolean encryptionEnabled, boolean extrasEnabled) {
            this.encryptionEnabled = encryptionEnabled;
            this.extrasEnabled = extrasEnabled;
        }
    }
}
