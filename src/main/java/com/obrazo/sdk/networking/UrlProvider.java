package com.obrazo.sdk.networking;

import android.content.Context;
import android.os.Bundle;

import com.obrazo.sdk.networking.beans.response.Settings;
import com.obrazo.sdk.workers.TrackingManager;

/**
 * The server address comes from the settings when they name one, else from the app's manifest
 * meta-data "com.obrazo.sdk.BASE_URL".
 */
public final class UrlProvider {

    public static final String BASE_URL_META_DATA = "com.obrazo.sdk.BASE_URL";

    public static String getBaseUrl(Settings settings) {
        if (settings != null && settings.baseUrl != null && !settings.baseUrl.isEmpty()) {
            return settings.baseUrl;
        }
        Context context = TrackingManager.getContext();
        if (context == null) {
            return null;
        }
        Bundle metaData = context.getApplicationInfo().metaData;
        return metaData == null ? null : metaData.getString(BASE_URL_META_DATA);
    }

    public static String getSettingsUrl() {
        String base = getBaseUrl(null);
        if (base == null) {
            return null;
        }
        return base.endsWith("/") ? base + "settings" : base + "/settings";
    }

    /**
     * Where the ping details reports go: the settings' address when they name one, else the given
     * default.
     */
    public static String getPingReportsUrl(Settings settings, String defaultUrl) {
        if (settings != null && settings.pingReportsUrl != null && !settings.pingReportsUrl.isEmpty()) {
            return settings.pingReportsUrl;
        }
        return defaultUrl;
    }
}
