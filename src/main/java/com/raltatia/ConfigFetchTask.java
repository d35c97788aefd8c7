/*
 * A task that posts device and app details to a "/config/back" endpoint when no valid config is
 * stored or the time stored under "back" is at least a day old, and then reports a TaskResult.
 * execute reads the encryption flag from the task input and builds the JSON body with
 * createConfigPayload. It optionally encrypts the body with the context's encryptor and posts it
 * with client-credential headers through the uploader. The uploader's responseListener is the
 * context only for the duration of that post. Whether or not a request is sent, the method then
 * stores the result, calls onResult, marks the task COMPLETED and calls onCompleted, in that
 * order.
 */
package com.raltatia;

import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigFetchTask extends BaseTask {
    public final ConfigRequestBuilder context;
    public final DateFormatter clock;
    public final String taskName;
    public TaskResult result;

    public ConfigFetchTask(ConfigRequestBuilder context, DateFormatter clock, ResultSink sink, String taskName) {
        super(sink, taskName);
        this.context = context;
        this.clock = clock;
        // The taskName argument reaches only the superclass; getTaskName always returns
        // "UPDATE_CONFIG".
        this.taskName = "UPDATE_CONFIG";
    }

    @Override
    public final String getTaskName() {
        return this.taskName;
    }

    @Override
    public final void execute(long taskId, boolean isBackground, String taskName) throws IOException, InterruptedException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, JSONException {
        // super.execute runs first. The inherited fields input, listener, taskId, name and state
        // are read or written below.
        super.execute(taskId, isBackground, taskName);
        this.clock.getClass();
        // The time is taken before any network call, so the TaskResult carries the moment the task
        // started rather than when the post finished.
        long now = System.currentTimeMillis();
        TaskInput triggerInput = this.input;
        if (triggerInput == null) {
            triggerInput = null;
        }
        // A null task input throws NullPointerException here, so callers must supply one before
        // execute.
        boolean isEncryptionEnabled = triggerInput.config.settings.encryptionEnabled;
        ConfigRequestBuilder context = this.context;
        ConfigFetchPolicy prefsHolder = context.fetchPolicy;
        ConfigUploader configMapper = context.uploader;
        // baseUrl stays empty unless the endpoint provider has an ApiConfig; a base of "B" becomes
        // "B/config/back". The credentials below come from a separate lookup on
        // context.apiConfigProvider.
        String baseUrl = "";

        if (this.context.endpointProvider.apiConfigProvider.getApiConfig() != null) {
            StringBuilder builder = new StringBuilder();
            ApiConfig apiConfig = this.context.endpointProvider.apiConfigProvider.getApiConfig();
            baseUrl = builder.append(apiConfig != null ? apiConfig.baseUrl : null).append("/config/back").toString();
        }
        DateFormatter policyClock = prefsHolder.clock;
        ConfigSourceHolder otherPrefs = prefsHolder.configStore;
        policyClock.getClass();
        // Milliseconds since the timestamp stored under "back"; 86400000 ms is 24 hours. For
        // example, stored 1000 and now 86401000 give a diff of 86400000, which triggers a fetch.
        long timeDiff = System.currentTimeMillis() - otherPrefs.getLong("back");
        // Fetch again when no valid config is stored or the last fetch is a day old.
        if (!otherPrefs.isConfigValid() || timeDiff >= 86400000) {
            // Without an ApiConfig no request is made, but the result is still reported below.
            ApiConfig apiConfig = context.apiConfigProvider.getApiConfig();
            if (apiConfig != null) {
                JSONObject jsonPayload = createConfigPayload();
                String payloadString = jsonPayload.toString();
                // When encryption is enabled, the body is the Base64 IV-plus-ciphertext text, and
                // the X-Encrypted header states which form was sent.
                String finalPayload = isEncryptionEnabled ? context.encryptor().encrypt(payloadString.getBytes(Charsets.UTF_8)) : payloadString;
                byte[] payloadBytes = finalPayload.getBytes(Charsets.UTF_8);
                // The finally block clears the listener even if post throws, so it is not left set
                // after a failure.
                configMapper.responseListener = context;
                HashMap headers = new HashMap<String, String>();
                headers.put("X-CLIENT-ID", apiConfig.clientId);
                headers.put("X-CLIENT-SECRET", apiConfig.clientSecret);
                headers.put("X-Encrypted", String.valueOf(isEncryptionEnabled));
                headers.put("X-Encryption-Version", "2");
                headers.put("Accept", "application/json; version=1.0");
                headers.put("Content-Type", "application/json; charset=utf-8");
                try {
                    configMapper.post(baseUrl, payloadBytes, headers, 0, true);
                } finally {
                    configMapper.responseListener = null;
                }
            }
        }

        // The result uses the inherited taskId before it is reassigned below, together with the
        // inherited name and the start time.
        TaskResult result = new TaskResult(this.taskId, now, this.name);
        this.result = result;
        AudioRequest triggerOutput = this.listener;
        if (triggerOutput != null) {
            triggerOutput.onResult(result);
        }
        // The argument taskId is stored only after onResult, so the result keeps the earlier
        // value.
        this.taskId = taskId;
        this.state = TaskState.COMPLETED;
        AudioRequest triggerOutput2 = this.listener;
        if (triggerOutput2 != null) {
            TaskResult result2 = this.result;
            // onCompleted receives "UPDATE_CONFIG" and the result stored above.
            triggerOutput2.onCompleted(this.taskName, result2 != null ? result2 : null);
        }
    }

    /**
     * Builds the JSON request body from platform, SDK, device model, app, SIM and network,
     * player-library, locale and registration fields. Entries added with putIfNotNull are omitted
     * when their value is null. Any JSONException discards the partial object and returns
     * PayloadFactory.fallback instead.
     */
    private JSONObject createConfigPayload() {
        try {
            JSONObject jsonPayload = new JSONObject();
            jsonPayload.put("platform", "android");
            JsonExtractor.putIfNotNull(jsonPayload, "dc_vrs_code", "91.5.3");
            jsonPayload.put("android_sdk", context.sdkVersion.sdkInt);
            Integer sdkIntFull = context.sdkVersion.sdkIntFull;
            if (sdkIntFull != null) {
                jsonPayload.put("android_sdk_full", sdkIntFull);
            }
            context.deviceInfo.getClass();
            JsonExtractor.putIfNotNull(jsonPayload, "model", Build.MODEL);
            // The package name is filled lazily from the Android Context when it is blank, and
            // then cached on appInfo.
            if (StringsKt.isBlank(context.appInfo.packageName)) {
                context.appInfo.packageName = context.appInfo.context.getPackageName();
            }
            JsonExtractor.putIfNotNull(jsonPayload, "package_name", context.appInfo.packageName);
            jsonPayload.put("android_target_sdk", context.appInfo.targetSdk());
            jsonPayload.put("client_vrs_code", context.appInfo.versionCode());
            jsonPayload.put("app_vrs_code", context.appInfo.versionCode());
            // The telephony helper is created on first need and cached on the context. The same
            // check is repeated before each later use, so each block works regardless of which
            // runs first.
            if (context.telephony == null) {
                context.telephony = context.telephonyFactory.create();
            }
            TelephonyInfo telephony = context.telephony;
            TelephonyManager telephonyManager = (telephony == null ? null : telephony).telephonyManager;
            JsonExtractor.putIfNotNull(jsonPayload, "network_id_sim", telephonyManager != null ? telephonyManager.getSimOperator() : null);
            if (context.telephony == null) {
                context.telephony = context.telephonyFactory.create();
            }
            TelephonyInfo telephony2 = context.telephony;
            TelephonyManager telephonyManager2 = (telephony2 == null ? null : telephony2).telephonyManager;
            JsonExtractor.putIfNotNull(jsonPayload, "network_id", telephonyManager2 != null ? telephonyManager2.getNetworkOperator() : null);
            context.sdkInfo.getClass();
            // sdk_generation is always 4.
            jsonPayload.put("sdk_generation", 4);
            // config_hash is sent only when a config is stored.
            if (context.configStore.hasConfig()) {
                JsonExtractor.putIfNotNull(jsonPayload, "config_hash", context.configStore.getConfig().hash);
            }
            if (context.extrasPolicy.isEnabled()) {
                context.addExtras(jsonPayload);
            }
            JsonExtractor.putIfNotNull(jsonPayload, "exoplayer_version", context.libraryVersions.getVersion(ExoPlayerLibrary.EXOPLAYER));
            PlayerLibrary exoplayerDash = ExoPlayerLibrary.EXOPLAYER_DASH;
            context.classChecker.getClass();
            // Availability flags are sent as 1 or 0, taken from ClassChecker.isClassAvailable on
            // each library's class name.
            jsonPayload.put("exoplayer_dash_available", ClassChecker.isClassAvailable(exoplayerDash.getClassName()) ? 1 : 0);
            PlayerLibrary exoplayerHlsMediaSource = ExoPlayerLibrary.EXOPLAYER_HLS_MEDIA_SOURCE;
            jsonPayload.put("exoplayer_hls_available", ClassChecker.isClassAvailable(exoplayerHlsMediaSource.getClassName()) ? 1 : 0);
            JsonExtractor.putIfNotNull(jsonPayload, "media3_version", context.libraryVersions.getVersion(Media3Library.MEDIA3));
            PlayerLibrary media3Dash = Media3Library.MEDIA3_DASH;
            jsonPayload.put("media3_dash_available", ClassChecker.isClassAvailable(media3Dash.getClassName()) ? 1 : 0);
            PlayerLibrary media3Hls = Media3Library.MEDIA3_HLS;
            jsonPayload.put("media3_hls_available", ClassChecker.isClassAvailable(media3Hls.getClassName()) ? 1 : 0);
            if (context.telephony == null) {
                context.telephony = context.telephonyFactory.create();
            }
            TelephonyInfo telephony3 = context.telephony;
            JsonExtractor.putIfNotNull(jsonPayload, "apn", (telephony3 != null ? telephony3 : null).getApn());
            JsonExtractor.putIfNotNull(jsonPayload, "locale", context.localeProvider.getLocale());
            JsonExtractor.putIfNotNull(jsonPayload, "sdk_package_name", "com.raltatia.sdk");
            // A null default means registration_key is omitted when absent from preferences.
            JsonExtractor.putIfNotNull(jsonPayload, "registration_key", context.preferences.getString("registration_key", null));
            return jsonPayload;
        } catch (JSONException jsonException) {
            return PayloadFactory.fallback(context.fallbackSource);
        }
    }
}
