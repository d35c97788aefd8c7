package com.raltatia;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonExtractor {

    public static void putIfNotNull(JSONObject json, String key, Object value) throws JSONException {
        if (value != null) {
            json.put(key, value);
        }
    }
}
