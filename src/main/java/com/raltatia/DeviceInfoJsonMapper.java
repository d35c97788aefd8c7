/*
 * Builds a flat JSONObject that describes the device, taking values from a DeviceInfo and from
 * static android.os.Build fields. Permission flags become integers through the injected converter,
 * while the core and speed feature flags become 1 or 0 inline. Optional values are added only when
 * non-null, and a few keys always carry fixed constants. Only this one direction is implemented,
 * and exceptions, including JSONException, are rethrown unchanged.
 */
package com.raltatia;

import android.os.Build;

import java.util.List;

import org.json.JSONObject;

public final class DeviceInfoJsonMapper implements Converter<DeviceInfo, JSONObject> {
    /**
     * The converter is stored with a raw type, so its result has to be cast to Number at each use.
     * The constructor accepts only a BooleanToIntConverter.
     */
    public final Converter converter;

    public DeviceInfoJsonMapper(BooleanToIntConverter converter) {
        this.converter = converter;
    }

    @Override
    public final Object convert(Object obj) {
        try {
            DeviceInfo deviceInfo = (DeviceInfo) obj;
            JSONObject json = new JSONObject();
            // MODEL and MANUFACTURER come from Build, not from DeviceInfo, so they always describe
            // the device running this code.
            json.put("MODEL", Build.MODEL);
            json.put("MANUFACTURER", Build.MANUFACTURER);
            json.put("TOS_APP_VERSION_CODE", deviceInfo.tosAppVersionCode);
            json.put("PHONE_TYPE", deviceInfo.phoneType);
            json.put("TOS_TIME", deviceInfo.tosTime);
            json.put("CLIENT_CODE", deviceInfo.clientCode);
            json.put("DEVICE_ID_TIME", deviceInfo.deviceIdTime);
            json.put("PACKAGE_NAME", deviceInfo.packageName);
            // The package list is written twice, once as its toString() text and once as its size.
            // installedSdkPackages must not be null, or size() and toString() throw.
            List installedSdkPackages = deviceInfo.installedSdkPackages;
            json.put("INSTALLED_SDK_PACKAGES", installedSdkPackages.toString());
            json.put("INSTALLED_SDKS", installedSdkPackages.size());
            json.put("ANDROID_TARGET_SDK", deviceInfo.androidTargetSdk);
            String manufacturerCode = deviceInfo.manufacturerCode;
            if (manufacturerCode != null) {
                json.put("MANUFACTURER_CODE", manufacturerCode);
            }
            String tosNetworkId = deviceInfo.tosNetworkId;
            if (tosNetworkId != null) {
                json.put("TOS_NETWORK_ID", tosNetworkId);
            }
            String tosNetworkIdSim = deviceInfo.tosNetworkIdSim;
            if (tosNetworkIdSim != null) {
                json.put("TOS_NETWORK_ID_SIM", tosNetworkIdSim);
            }
            String typeAllocationCode = deviceInfo.typeAllocationCode;
            if (typeAllocationCode != null) {
                json.put("TYPE_ALLOCATION_CODE", typeAllocationCode);
            }
            // readPhoneState is passed as it is, while the later flags are boxed with
            // Boolean.valueOf. Each converter result is cast to Number and narrowed to int, so the
            // converter must return a numeric value or a ClassCastException follows.
            json.put("PM_READ_PHONE_STATE", ((Number) this.converter.convert(deviceInfo.readPhoneState)).intValue());
            json.put("PM_READ_BASIC_PHONE_STATE", ((Number) this.converter.convert(Boolean.valueOf(deviceInfo.readBasicPhoneState))).intValue());
            json.put("PM_ACCESS_FINE_LOCATION", ((Number) this.converter.convert(Boolean.valueOf(deviceInfo.accessFineLocation))).intValue());
            json.put("PM_ACCESS_COARSE_LOCATION", ((Number) this.converter.convert(Boolean.valueOf(deviceInfo.accessCoarseLocation))).intValue());
            json.put("PM_ACCESS_BACKGROUND_LOCATION", ((Number) this.converter.convert(Boolean.valueOf(deviceInfo.accessBackgroundLocation))).intValue());
            json.put("PM_ACCESS_WIFI_STATE", ((Number) this.converter.convert(Boolean.valueOf(deviceInfo.accessWifiState))).intValue());
            json.put("PM_ACCESS_NETWORK_STATE", ((Number) this.converter.convert(Boolean.valueOf(deviceInfo.accessNetworkState))).intValue());
            json.put("PM_RECEIVE_BOOT_COMPLETED", ((Number) this.converter.convert(Boolean.valueOf(deviceInfo.receiveBootCompleted))).intValue());
            json.put("PM_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", ((Number) this.converter.convert(Boolean.valueOf(deviceInfo.requestIgnoreBatteryOptimizations))).intValue());
            // These three flags bypass the converter: true is written as 1 and false as 0.
            json.put("IS_CORE_ENABLED", deviceInfo.coreEnabled ? 1 : 0);
            json.put("IS_SPEED_CELL_ENABLED", deviceInfo.speedCellEnabled ? 1 : 0);
            json.put("IS_SPEED_WIFI_ENABLED", deviceInfo.speedWifiEnabled ? 1 : 0);
            json.put("TOS_GOOGLE_PLAY_SERVICES_VERSION", deviceInfo.googlePlayServicesVersion);
            String tosSbNetworkId = deviceInfo.tosSbNetworkId;
            if (tosSbNetworkId != null) {
                json.put("TOS_SB_NETWORK_ID", tosSbNetworkId);
            }
            String tosNetworkName = deviceInfo.tosNetworkName;
            if (tosNetworkName != null) {
                json.put("TOS_NETWORK_NAME", tosNetworkName);
            }
            String tosNetworkNameSim = deviceInfo.tosNetworkNameSim;
            if (tosNetworkNameSim != null) {
                json.put("TOS_NETWORK_NAME_SIM", tosNetworkNameSim);
            }
            Double tosLatitude = deviceInfo.tosLatitude;
            if (tosLatitude != null) {
                json.put("TOS_LATITUDE", tosLatitude);
            }
            Double tosLongitude = deviceInfo.tosLongitude;
            if (tosLongitude != null) {
                json.put("TOS_LONGITUDE", tosLongitude);
            }
            json.put("PHONE_COUNT", deviceInfo.phoneCount);
            // SDK_GENERATION is a literal constant, identical in every payload, and is not read
            // from DeviceInfo.
            json.put("SDK_GENERATION", 4);
            String socManufacturer = deviceInfo.socManufacturer;
            if (socManufacturer != null) {
                json.put("SOC_MANUFACTURER", socManufacturer);
            }
            String socModel = deviceInfo.socModel;
            if (socModel != null) {
                json.put("SOC_MODEL", socModel);
            }
            String sku = deviceInfo.sku;
            if (sku != null) {
                json.put("SKU", sku);
            }
            String odmSku = deviceInfo.odmSku;
            if (odmSku != null) {
                json.put("ODM_SKU", odmSku);
            }
            // Build.TAGS, and Build.HARDWARE further down, come from the platform. Like the
            // optional DeviceInfo fields, they are left out when null.
            String tags = Build.TAGS;
            if (tags != null) {
                json.put("TAGS", tags);
            }
            Long ramTotalBytes = deviceInfo.ramTotalBytes;
            if (ramTotalBytes != null) {
                json.put("DEVICE_RAM_TOTAL_BYTES", ramTotalBytes);
            }
            Long storageTotalBytes = deviceInfo.storageTotalBytes;
            if (storageTotalBytes != null) {
                json.put("DEVICE_STORAGE_TOTAL_BYTES", storageTotalBytes);
            }
            String language = deviceInfo.language;
            if (language != null) {
                json.put("DEVICE_LANGUAGE", language);
            }
            String countryCode = deviceInfo.countryCode;
            if (countryCode != null) {
                json.put("DEVICE_COUNTRY_CODE", countryCode);
            }
            String userAgent = deviceInfo.userAgent;
            if (userAgent != null) {
                json.put("DEVICE_USER_AGENT", userAgent);
            }
            Integer screenWidthLandscape = deviceInfo.screenWidthLandscape;
            if (screenWidthLandscape != null) {
                json.put("SCREEN_WIDTH_LANDSCAPE", screenWidthLandscape);
            }
            Integer screenHeightLandscape = deviceInfo.screenHeightLandscape;
            if (screenHeightLandscape != null) {
                json.put("SCREEN_HEIGHT_LANDSCAPE", screenHeightLandscape);
            }
            String hardware = Build.HARDWARE;
            if (hardware != null) {
                json.put("HARDWARE", hardware);
            }
            // SDK_PROCESS and SDK_PID are literal constants. They are not read from the running
            // process.
            json.put("SDK_PROCESS", 0);
            json.put("SDK_PID", 16);
            String registrationKey = deviceInfo.registrationKey;
            if (registrationKey != null) {
                json.put("REGISTRATION_KEY", registrationKey);
            }
            // SDK_PACKAGE_NAME is a fixed string literal. The host app's own package goes under
            // PACKAGE_NAME.
            JsonExtractor.putIfNotNull(json, "SDK_PACKAGE_NAME", "com.raltatia.sdk");
            Integer timezoneOffsetMs = deviceInfo.timezoneOffsetMs;
            if (timezoneOffsetMs != null) {
                json.put("TIMEZONE_OFFSET_MS", timezoneOffsetMs);
            }
            // TIMEZONE_ID goes through the JsonExtractor helper, not the explicit null check used
            // by the fields around it.
            JsonExtractor.putIfNotNull(json, "TIMEZONE_ID", deviceInfo.timezoneId);
            return json;
        } catch (Throwable th) {
            // The throwable is rethrown as it is. sneakyThrow never returns normally.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
