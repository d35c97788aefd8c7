package com.raltatia;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The configuration the config server sends; hash identifies it in the next request.
 */
public final class SdkConfig {
    public final String hash;
    public final Settings settings;
    public final Tasks tasks;

    public SdkConfig(String hash, Settings settings) {
        this(hash, settings, new Tasks(new ArrayList<>()));
    }

    public SdkConfig(String hash, Settings settings, Tasks tasks) {
        this.hash = hash;
        this.settings = settings;
        this.tasks = tasks;
    }

    public static SdkConfig fromJson(JSONObject json) {
        JSONObject settings = json.optJSONObject("settings");
        return new SdkConfig(
                json.optString("hash", null),
                new Settings(
                        settings != null && settings.optBoolean("encryption_enabled", false),
                        settings != null && settings.optBoolean("extras_enabled", false)),
                Tasks.fromJson(json.optJSONObject("tasks")));
    }

    /**
     * The tasks the config lists: {"items": [{"name": ..., "params": {...}}]}. Entries without a
     * name are skipped.
     */
    public static final class Tasks {
        public final List<TaskRequest> items;

        public Tasks(List<TaskRequest> items) {
            this.items = items;
        }

        static Tasks fromJson(JSONObject json) {
            List<TaskRequest> items = new ArrayList<>();
            JSONArray array = json != null ? json.optJSONArray("items") : null;
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                String name = item != null ? item.optString("name", null) : null;
                if (name != null) {
                    JSONObject params = item.optJSONObject("params");
                    items.add(new TaskRequest(name, params != null ? params.toString() : null));
                }
            }
            return new Tasks(items);
        }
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
