package com.obrazo.sdk.utils;

import com.google.gson.Gson;
import com.obrazo.sdk.networking.ApiClient;
import com.obrazo.sdk.networking.UrlProvider;
import com.obrazo.sdk.networking.beans.response.Settings;

import retrofit2.Response;

/**
 * Keeps the last settings the server sent; they survive restarts in PreferencesManager.
 */
public final class SettingsManager {

    private static volatile SettingsManager instance;

    private Settings settings;

    public static SettingsManager getInstance() {
        if (instance == null) {
            synchronized (SettingsManager.class) {
                if (instance == null) {
                    instance = new SettingsManager();
                }
            }
        }
        return instance;
    }

    public synchronized Settings getSettings() {
        if (settings == null) {
            String json = PreferencesManager.getInstance().getSettingsJson();
            if (json != null) {
                settings = new Gson().fromJson(json, Settings.class);
            }
        }
        return settings;
    }

    /**
     * Asks the server for new settings (blocking). Keeps the stored ones when the call fails.
     */
    public Settings fetchSettings(String apiKey) {
        String url = UrlProvider.getSettingsUrl();
        if (url != null) {
            try {
                Response<Settings> response = ApiClient.getApi().getSettings(url, apiKey).execute();
                if (response.isSuccessful() && response.body() != null) {
                    synchronized (this) {
                        settings = response.body();
                        PreferencesManager.getInstance().saveSettingsJson(new Gson().toJson(settings));
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return getSettings();
    }

    public synchronized void clear() {
        settings = null;
    }
}
