/*
 * Converts a CoreResult to and from a flat org.json object with upper-case keys, building on the
 * shared base fields that ResultJsonMapper writes and reads. serialize always writes the fixed
 * fields and adds the optional ones only when they are non-null. convertBack reads the fixed
 * fields with strict getters and the optional ones with getters that tolerate a missing key. The
 * connection is flattened to two keys and rebuilt as a ConnectionInfo that holds only an id and a
 * start time. Any exception, including a checked JSONException, is rethrown unchanged through
 * sneakyThrow.
 */
package com.raltatia;

import org.json.JSONObject;

public final class ConfigJsonAdapter extends ResultJsonMapper<CoreResult> {
    /**
     * serialize is static so that convert can call it directly. toBaseJson fills in the common
     * result fields first, and every key below is added to that same object.
     */
    public static JSONObject serialize(CoreResult result) {
        try {
            JSONObject json = ResultJsonMapper.toBaseJson(result);
            // The connection may be null. It is read once here and checked again before each use
            // near the end.
            ConnectionInfo connection = result.connection;
            json.put("COHORT_ID", result.cohortId);
            json.put("APP_VRS_CODE", result.appVersionCode);
            json.put("DC_VRS_CODE", result.dcVersionCode);
            json.put("DB_VRS_CODE", result.dbVersionCode);
            json.put("ANDROID_VRS", result.androidVersion);
            json.put("ANDROID_SDK", result.androidSdk);
            // ANDROID_SDK_FULL is optional. convertBack reads it with getIntegerOrNull, not
            // getInt, so an absent key is accepted.
            Integer androidSdkFull = result.androidSdkFull;
            if (androidSdkFull != null) {
                json.put("ANDROID_SDK_FULL", androidSdkFull);
            }
            json.put("CLIENT_VRS_CODE", result.clientVersionCode);
            json.put("REPORT_CONFIG_REVISION", result.reportConfigRevision);
            json.put("REPORT_CONFIG_ID", result.reportConfigId);
            json.put("CONFIG_HASH", result.configHash);
            json.put("NETWORK_ROAMING", result.networkRoaming);
            json.put("HAS_READ_PHONE_STATE", result.hasReadPhoneState);
            json.put("HAS_READ_BASIC_PHONE_STATE", result.hasReadBasicPhoneState);
            json.put("HAS_FINE_LOCATION", result.hasFineLocation);
            json.put("HAS_COARSE_LOCATION", result.hasCoarseLocation);
            json.put("HAS_ACCESS_BACKGROUND_LOCATION", result.hasAccessBackgroundLocation);
            json.put("HAS_ACCESS_WIFI_STATE", result.hasAccessWifiState);
            json.put("HAS_ACCESS_NETWORK_STATE", result.hasAccessNetworkState);
            json.put("HAS_RECEIVE_BOOT_COMPLETED", result.hasReceiveBootCompleted);
            json.put("HAS_IGNORE_BATTERY_OPTIMIZATIONS", result.hasIgnoreBatteryOptimizations);
            // The fields from here to SDK_DATA_USAGE_INFO are put without a null check. On the way
            // back, the ExoPlayer fields and SDK_DATA_USAGE_INFO are read with null-tolerant
            // getters, and KOTLIN_VERSION, ANDROID_MIN_SDK and APP_STANDBY_BUCKET are read with
            // opt getters.
            json.put("EXOPLAYER_VERSION", result.exoplayerVersion);
            json.put("EXOPLAYER_DASH_AVAILABLE", result.exoplayerDashAvailable);
            json.put("EXOPLAYER_DASH_INFERRED_VERSION", result.exoplayerDashInferredVersion);
            json.put("EXOPLAYER_HLS_AVAILABLE", result.exoplayerHlsAvailable);
            json.put("EXOPLAYER_HLS_INFERRED_VERSION", result.exoplayerHlsInferredVersion);
            json.put("KOTLIN_VERSION", result.kotlinVersion);
            json.put("ANDROID_MIN_SDK", result.androidMinSdk);
            json.put("APP_STANDBY_BUCKET", result.appStandbyBucket);
            json.put("SDK_DATA_USAGE_INFO", result.sdkDataUsageInfo);
            // The connection id and start time are each written only when both the connection and
            // that value exist. convertBack rebuilds a connection only when CONNECTION_ID is
            // present.
            String connectionId = connection != null ? connection.id : null;
            if (connectionId != null) {
                json.put("CONNECTION_ID", connectionId);
            }
            Long startTime = connection != null ? connection.startTime : null;
            if (startTime != null) {
                json.put("CONNECTION_START_TIME", startTime);
            }
            String accessPointName = result.accessPointName;
            if (accessPointName != null) {
                json.put("ACCESS_POINT_NAME", accessPointName);
            }
            Integer simCarrierId = result.simCarrierId;
            if (simCarrierId != null) {
                json.put("SIM_CARRIER_ID", simCarrierId);
            }
            String media3Version = result.media3Version;
            if (media3Version != null) {
                json.put("MEDIA3_VERSION", media3Version);
            }
            Boolean media3DashAvailable = result.media3DashAvailable;
            if (media3DashAvailable != null) {
                json.put("MEDIA3_DASH_AVAILABLE", media3DashAvailable);
            }
            Boolean media3HlsAvailable = result.media3HlsAvailable;
            if (media3HlsAvailable != null) {
                json.put("MEDIA3_HLS_AVAILABLE", media3HlsAvailable);
            }
            String lastPublicIps = result.lastPublicIps;
            if (lastPublicIps != null) {
                json.put("LAST_PUBLIC_IPS", lastPublicIps);
            }
            return json;
        } catch (Throwable th) {
            // sneakyThrow never returns. The throw keyword is there only so the compiler sees the
            // catch block end.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Object convert(Object object) {
        // The argument is cast without a check, so anything other than a CoreResult fails with
        // ClassCastException.
        return serialize((CoreResult) object);
    }

    @Override
    public final Object convertBack(Object object) {
        try {
            // Each required key below is read with getLong, getString, getInt or getBoolean. These
            // throw JSONException when the key is missing or has the wrong type, and the exception
            // leaves convertBack unchanged.
            JSONObject json = (JSONObject) object;
            ResultJsonMapper.BaseFields base = ResultJsonMapper.parseBase(json);
            long appVersionCode = json.getLong("APP_VRS_CODE");
            String dcVersionCode = json.getString("DC_VRS_CODE");
            int dbVersionCode = json.getInt("DB_VRS_CODE");
            String androidVersion = json.getString("ANDROID_VRS");
            int androidSdk = json.getInt("ANDROID_SDK");
            // This is the optional counterpart of the SDK_FULL check in serialize. A missing key
            // becomes null here, not zero.
            Integer androidSdkFull = JsonExtractor.getIntegerOrNull("ANDROID_SDK_FULL", json);
            long clientVersionCode = json.getLong("CLIENT_VRS_CODE");
            String cohortId = json.getString("COHORT_ID");
            int reportConfigRevision = json.getInt("REPORT_CONFIG_REVISION");
            int reportConfigId = json.getInt("REPORT_CONFIG_ID");
            String configHash = json.getString("CONFIG_HASH");
            boolean networkRoaming = json.getBoolean("NETWORK_ROAMING");
            boolean hasReadPhoneState = json.getBoolean("HAS_READ_PHONE_STATE");
            boolean hasReadBasicPhoneState = json.getBoolean("HAS_READ_BASIC_PHONE_STATE");
            boolean hasCoarseLocation = json.getBoolean("HAS_COARSE_LOCATION");
            boolean hasFineLocation = json.getBoolean("HAS_FINE_LOCATION");
            boolean hasAccessBackgroundLocation = json.getBoolean("HAS_ACCESS_BACKGROUND_LOCATION");
            boolean hasAccessWifiState = json.getBoolean("HAS_ACCESS_WIFI_STATE");
            boolean hasAccessNetworkState = json.getBoolean("HAS_ACCESS_NETWORK_STATE");
            boolean hasReceiveBootCompleted = json.getBoolean("HAS_RECEIVE_BOOT_COMPLETED");
            boolean hasIgnoreBatteryOptimizations = json.getBoolean("HAS_IGNORE_BATTERY_OPTIMIZATIONS");
            String exoplayerVersion = JsonExtractor.getStringOrNull("EXOPLAYER_VERSION", json);
            Boolean exoplayerDashAvailable = JsonExtractor.getBooleanOrNull("EXOPLAYER_DASH_AVAILABLE", json);
            String exoplayerDashInferredVersion = JsonExtractor.getStringOrNull("EXOPLAYER_DASH_INFERRED_VERSION", json);
            Boolean exoplayerHlsAvailable = JsonExtractor.getBooleanOrNull("EXOPLAYER_HLS_AVAILABLE", json);
            String exoplayerHlsInferredVersion = JsonExtractor.getStringOrNull("EXOPLAYER_HLS_INFERRED_VERSION", json);
            // When these keys are missing, optString gives "" and optInt gives 0. JSON written
            // without them still parses, but it comes back as "" and 0 rather than null.
            String kotlinVersion = json.optString("KOTLIN_VERSION");
            int androidMinSdk = json.optInt("ANDROID_MIN_SDK");
            int appStandbyBucket = json.optInt("APP_STANDBY_BUCKET");
            String sdkDataUsageInfo = JsonExtractor.getStringOrNull("SDK_DATA_USAGE_INFO", json);
            String connectionId = JsonExtractor.getStringOrNull("CONNECTION_ID", json);
            // Only the id and the start time survive the round trip. If CONNECTION_START_TIME is
            // missing while CONNECTION_ID is present, optLong yields 0, so the rebuilt start time
            // is 0L and not null.
            ConnectionInfo connection = connectionId != null
                    ? new ConnectionInfo(connectionId, null, null, Long.valueOf(json.optLong("CONNECTION_START_TIME")), null, null, null,
                    false, null, null, null, null, null, null, null, null, null, null, null, 524278) : null;
            String accessPointName = JsonExtractor.getStringOrNull("ACCESS_POINT_NAME", json);
            Integer simCarrierId = JsonExtractor.getIntegerOrNull("SIM_CARRIER_ID", json);
            String media3Version = JsonExtractor.getStringOrNull("MEDIA3_VERSION", json);
            Boolean media3DashAvailable = JsonExtractor.getBooleanOrNull("MEDIA3_DASH_AVAILABLE", json);
            Boolean media3HlsAvailable = JsonExtractor.getBooleanOrNull("MEDIA3_HLS_AVAILABLE", json);
            String lastPublicIps = JsonExtractor.getStringOrNull("LAST_PUBLIC_IPS", json);
            // The argument order must match the CoreResult constructor. hasFineLocation is passed
            // before hasCoarseLocation here, even though the two are read in the opposite order
            // above.
            return new CoreResult(base.id, base.taskId, base.taskName, base.jobType, base.timestamp, base.endpoint,
                    appVersionCode, dcVersionCode, dbVersionCode, androidVersion, androidSdk, androidSdkFull,
                    clientVersionCode, cohortId, reportConfigRevision, reportConfigId, configHash, networkRoaming,
                    hasReadPhoneState, hasReadBasicPhoneState, hasFineLocation, hasCoarseLocation,
                    hasAccessBackgroundLocation, hasAccessWifiState, hasAccessNetworkState, hasReceiveBootCompleted,
                    hasIgnoreBatteryOptimizations, exoplayerVersion, exoplayerDashAvailable,
                    exoplayerDashInferredVersion, exoplayerHlsAvailable, exoplayerHlsInferredVersion, kotlinVersion,
                    androidMinSdk, appStandbyBucket, sdkDataUsageInfo, connection, accessPointName, simCarrierId,
                    media3Version, media3DashAvailable, media3HlsAvailable, lastPublicIps);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates without being
        // wrapped. The RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
