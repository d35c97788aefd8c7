package com.raltatia;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stored config ("sdk_config_json-back") and the time of the last fetch ("back").
 */
public final class ConfigSourceHolder implements ConfigSource {
    public static final String CONFIG_KEY = "sdk_config_json-back";
    public static final String FETCH_TIME_KEY = "back";

    public final KeyValueStore store;

    public ConfigSourceHolder(KeyValueStore store) {
        this.store = store;
    }

    public long getLong(String key) {
        return store.getLong(key);
    }

    public boolean hasConfig() {
        return store.getString(CONFIG_KEY, null) != null;
    }

    public boolean isConfigValid() {
        SdkConfig config = getConfig();
        return config != null && config.hash != null;
    }

    public SdkConfig getConfig() {
        String json = store.getString(CONFIG_KEY, null);
        if (json == null) {
            return null;
        }
        try {
            return SdkConfig.fromJson(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    public void saveConfig(String json, long time) {
        store.putString(CONFIG_KEY, json);
        store.putLong(FETCH_TIME_KEY, time);
    }
}
