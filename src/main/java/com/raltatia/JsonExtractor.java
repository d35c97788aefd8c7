package com.raltatia;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonExtractor {

    public static void putIfNotNull(JSONObject json, String key, Object value) throws JSONException {
        if (value != null) {
            json.put(key, value);
        }
    }

    /**
     * The value under key, or null when the key is absent or holds JSON null.
     */
    public static Long getLongOrNull(String key, JSONObject json) throws JSONException {
        return json.has(key) && !json.isNull(key) ? json.getLong(key) : null;
    }

    public static String getStringOrNull(String key, JSONObject json) throws JSONException {
        return json.has(key) && !json.isNull(key) ? json.getString(key) : null;
    }

    /**
     * Like the OrNull readers, but a value of the wrong type also gives null instead of throwing.
     */
    public static Integer optInteger(String key, JSONObject json) {
        if (!json.has(key) || json.isNull(key)) {
            return null;
        }
        Object value = json.opt(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Integer.valueOf(String.valueOf(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static JSONArray toJsonArray(Iterable<?> values) {
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.put(value);
        }
        return array;
    }

    public static String optString(String key, JSONObject json) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }
}
