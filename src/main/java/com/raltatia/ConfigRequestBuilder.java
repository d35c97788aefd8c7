package com.raltatia;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Everything the config request is built from, and the listener that stores the server's answer.
 */
public final class ConfigRequestBuilder implements ConfigUploader.ResponseListener {

    public static final class EndpointProvider {
        public final ApiConfigProvider apiConfigProvider;

        public EndpointProvider(ApiConfigProvider apiConfigProvider) {
            this.apiConfigProvider = apiConfigProvider;
        }
    }

    public static final class LocaleProvider {
        public String getLocale() {
            return Locale.getDefault().toString();
        }
    }

    public static final class ExtrasPolicy {
        private final ConfigSourceHolder configStore;

        public ExtrasPolicy(ConfigSourceHolder configStore) {
            this.configStore = configStore;
        }

        public boolean isEnabled() {
            SdkConfig config = configStore.getConfig();
            return config != null && config.settings.extrasEnabled;
        }
    }

    public final ConfigSourceHolder configStore;
    public final ConfigFetchPolicy fetchPolicy;
    public final ConfigUploader uploader;
    public final ApiConfigProvider apiConfigProvider;
    public final EndpointProvider endpointProvider;
    public final SdkVersion sdkVersion = new SdkVersion();
    public final Build deviceInfo = new Build();
    public final SdkVersion sdkInfo = sdkVersion;
    public final AppInfo appInfo;
    public final AppInfo fallbackSource;
    public TelephonyInfo telephony;
    public final TelephonyInfo.Factory telephonyFactory;
    public final ExtrasPolicy extrasPolicy;
    public final LibraryVersions libraryVersions = new LibraryVersions();
    public final ClassChecker classChecker = new ClassChecker();
    public final LocaleProvider localeProvider = new LocaleProvider();
    public final KeyValueStore preferences;
    private AesEncryptor encryptor;

    public ConfigRequestBuilder(Context context, KeyValueStore preferences, SdkSettings settings) {
        this.preferences = preferences;
        this.configStore = new ConfigSourceHolder(preferences);
        this.fetchPolicy = new ConfigFetchPolicy(new DateFormatter(), configStore);
        this.uploader = new ConfigUploader();
        this.apiConfigProvider = new ApiConfigProvider(context, settings);
        this.endpointProvider = new EndpointProvider(apiConfigProvider);
        this.appInfo = new AppInfo(context);
        this.fallbackSource = appInfo;
        this.telephonyFactory = new TelephonyInfo.Factory(context);
        this.extrasPolicy = new ExtrasPolicy(configStore);
    }

    /**
     * Made on first use, for configs that ask for encrypted requests.
     */
    public synchronized AesEncryptor encryptor() {
        if (encryptor == null) {
            encryptor = new AesEncryptor();
        }
        return encryptor;
    }

    public void addExtras(JSONObject json) throws JSONException {
        JsonExtractor.putIfNotNull(json, "manufacturer", Build.MANUFACTURER);
        JsonExtractor.putIfNotNull(json, "brand", Build.BRAND);
        JsonExtractor.putIfNotNull(json, "device", Build.DEVICE);
    }

    /**
     * A 2xx answer carrying a config JSON object replaces the stored config and restarts the
     * 24-hour wait; anything else keeps the stored one.
     */
    @Override
    public void onResponse(int code, String body) {
        if (code < 200 || code >= 300 || body == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(body);
            configStore.saveConfig(json.toString(), System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
    }
}
