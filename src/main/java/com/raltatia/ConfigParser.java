/*
 * Builds a new ConnectivityCheckConfig from a JSON object. It takes check_after_ms,
 * check_detailed_state_connected and check_response_code from the JSON when present, and each
 * field of currentConfig otherwise.
 */
package com.raltatia;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigParser {
    public final ErrorLogger owner;

    public ConfigParser(ErrorLogger errorLogger) {
        this.owner = errorLogger;
    }

    public final ConnectivityCheckConfig parseConfig(JSONObject json, ConnectivityCheckConfig currentConfig) {
        // A null object returns currentConfig itself. Otherwise currentConfig must be non-null,
        // because its fields supply the defaults.
        if (json == null) {
            return currentConfig;
        }
        try {
            // The opt* getters declare no JSONException; this keeps the catch clause legal.
            if (false) {
                throw (JSONException) null;
            }
            return new ConnectivityCheckConfig(
                    json.optLong("check_after_ms", currentConfig.checkAfterMs),
                    json.optBoolean("check_detailed_state_connected", currentConfig.checkDetailedStateConnected),
                    json.optBoolean("check_response_code", currentConfig.checkResponseCode)
            );
        } catch (JSONException e) {
            // The logger is only dereferenced here, and the catch returns currentConfig unchanged.
            owner.getClass();
            return currentConfig;
        }
    }
}
