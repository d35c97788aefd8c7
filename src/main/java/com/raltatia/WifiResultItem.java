package com.raltatia;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One access point of a Wi-Fi scan.
 */
public final class WifiResultItem {
    public final String ssid;
    public final String bssid;
    public final int rssi;
    public final int frequency;

    public WifiResultItem(String ssid, String bssid, int rssi, int frequency) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.rssi = rssi;
        this.frequency = frequency;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("ssid", ssid);
        json.put("bssid", bssid);
        json.put("rssi", rssi);
        json.put("frequency", frequency);
        return json;
    }
}
