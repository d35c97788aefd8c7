package com.raltatia;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one WifiResultItem back from the JSON its toJson wrote.
 */
public final class WifiItemConverter {
    public Object fromJson(Object input) throws JSONException {
        JSONObject json = (JSONObject) input;
        return new WifiResultItem(json.optString("ssid", null), json.optString("bssid", null),
                json.getInt("rssi"), json.getInt("frequency"));
    }
}
