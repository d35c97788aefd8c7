package com.raltatia;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The test settings in a task's params: "server_response" (a server response test),
 * "data_endpoint", and "repeat_period_ms", the least time between two runs (a day by default).
 */
public final class TestConfig {
    public final NetworkTestConfig serverResponseConfig;
    public final String dataEndpoint;
    public final long repeatPeriodMs;

    public TestConfig(String params) {
        JSONObject json;
        try {
            json = new JSONObject(params != null ? params : "{}");
        } catch (JSONException e) {
            json = new JSONObject();
        }
        JSONObject serverResponse = json.optJSONObject("server_response");
        serverResponseConfig = serverResponse != null ? new NetworkTestConfig(serverResponse) : null;
        dataEndpoint = json.optString("data_endpoint", null);
        repeatPeriodMs = json.optLong("repeat_period_ms", 86_400_000L);
    }
}
