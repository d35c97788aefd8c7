package com.obrazo.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.obrazo.sdk.workers.TrackingManager;

/**
 * The SDK's own preferences: API key, device description and the last settings.
 */
public final class PreferencesManager {

    private static volatile PreferencesManager instance;

    private PreferencesManager() {
    }

    private SharedPreferences preferences() {
        return TrackingManager.getContext().getSharedPreferences("obrazo_sdk", Context.MODE_PRIVATE);
    }

    public static PreferencesManager getInstance() {
        if (instance == null) {
            synchronized (PreferencesManager.class) {
                if (instance == null) {
                    instance = new PreferencesManager();
                }
            }
        }
        return instance;
    }

    public void saveApiKey(String apiKey) {
        preferences().edit().putString("api_key", apiKey).apply();
    }

    public String getApiKey() {
        return preferences().getString("api_key", null);
    }

    public void saveDeviceInfo() {
        preferences().edit()
                .putString("device_manufacturer", Build.MANUFACTURER)
                .putString("device_model", Build.MODEL)
                .putString("device_brand", Build.BRAND)
                .apply();
    }

    public String getSettingsJson() {
        return preferences().getString("settings", null);
    }

    public void saveSettingsJson(String json) {
        preferences().edit().putString("settings", json).apply();
    }

    public void clear() {
        preferences().edit().clear().commit();
    }
}
