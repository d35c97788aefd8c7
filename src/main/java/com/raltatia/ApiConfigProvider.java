package com.raltatia;

import android.content.Context;
import android.os.Bundle;

/**
 * The server address comes from the app's manifest meta-data "com.raltatia.sdk.BASE_URL"; the
 * client id is the API key given at init and the secret the meta-data
 * "com.raltatia.sdk.CLIENT_SECRET". No address or no key: no config.
 */
public final class ApiConfigProvider {
    public static final String BASE_URL_META_DATA = "com.raltatia.sdk.BASE_URL";
    public static final String CLIENT_SECRET_META_DATA = "com.raltatia.sdk.CLIENT_SECRET";

    public final Context context;
    public final SdkSettings settings;

    public ApiConfigProvider(Context context, SdkSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    public ApiConfig getApiConfig() {
        Bundle metaData = context.getApplicationInfo().metaData;
        String baseUrl = metaData == null ? null : metaData.getString(BASE_URL_META_DATA);
        String apiKey = settings.getApiKey();
        if (baseUrl == null || apiKey == null) {
            return null;
        }
        return new ApiConfig(baseUrl, apiKey, metaData.getString(CLIENT_SECRET_META_DATA, ""));
    }
}
