/*
 * Writes the ad manager's startup configuration and its stored consent state to the Android debug
 * log. logConfig takes an AdManagerConfig through a fixed series of section printers, which run in
 * the order their output appears. logConsent reads privacy state from the default
 * SharedPreferences and from AppLovinPrivacySettings through getConsentLog, then logs the IAB TCF
 * keys. Every line goes through printFormattedLog, so nothing is written unless
 * AvAds.enableLogging is true. The values are still read and the strings still built before that
 * check.
 */
package com.pelririx.adssdk.ads.manager

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Log
import com.applovin.sdk.AppLovinPrivacySettings
import com.pelririx.adssdk.ads.model.ads.ADMOB_ADAPTIVE
import com.pelririx.adssdk.ads.model.ads.ADMOB_MREC
import com.pelririx.adssdk.ads.model.ads.ADMOB_NATIVE
import com.pelririx.adssdk.ads.model.ads.APPLOVIN_ADAPTIVE
import com.pelririx.adssdk.ads.model.ads.APPLOVIN_MREC
import com.pelririx.adssdk.ads.model.ads.APPLOVIN_NATIVE
import com.pelririx.adssdk.ads.model.ads.AdLoadingMode
import com.pelririx.adssdk.ads.model.ads.AdProvider
import com.pelririx.adssdk.ads.model.ads.GAM_ADAPTIVE
import com.pelririx.adssdk.ads.model.ads.GAM_MREC
import com.pelririx.adssdk.ads.model.ads.GAM_NATIVE
import com.pelririx.adssdk.ads.model.ads.Parallel
import com.pelririx.adssdk.ads.model.ads.Sequential
import com.pelririx.adssdk.ads.model.config.AdManagerConfig
import com.pelririx.adssdk.ads.model.logs.consent.ConsentLog

/**
 * Both consent readers query this default preferences file by key name for the gad_ and IABTCF_
 * entries.
 */
private fun getSharedPreferences(context: Context): SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(context)

/**
 * The call order sets the order of the log output. Every section except the last ends with a
 * divider. The raw config dump and the end marker come last, so a reader can see where the block
 * closes.
 */
internal fun logConfig(config: AdManagerConfig) {

    printInitialConfigInfo(config)
    printAppLoadingInfo(config)

    printApplovinConfig(config = config)

    printGamConfig(config = config)

    printAdMobConfig(config = config)

    printInterstitialConfig(config = config)

    printAppOpenAdConfig(config = config)

    printConfigEndInfo(config = config)
}

/**
 * Providers are named through getAdProviderName, so an absent secondary provider prints "Null"
 * rather than failing.
 */
private fun printAppLoadingInfo(config: AdManagerConfig) {
    printFormattedLog(
        TOPIC,
        TOPIC_CONFIG,
        "Ad loading mode: ${getAdLoadingName(config.adLoadingMode)}"
    )
    printFormattedLog(
        TOPIC,
        TOPIC_CONFIG,
        "Primary Provider: ${getAdProviderName(config.primaryAdProvider)}"
    )
    printFormattedLog(
        TOPIC,
        TOPIC_CONFIG,
        "Secondary Provider: ${getAdProviderName(config.secondaryAdProvider)}"
    )
    printFormattedLog(
        TOPIC,
        TOPIC_CONFIG,
        "Preloading Enabled: ${config.preloadingEnabled} - Preload Amount: ${config.preloadAmount} - Fail Threshold: ${config.failThreshold}"
    )
    // backFillDelay is read without a safe call, which means its type is non-null, unlike the
    // nullable provider sub-configs printed later.
    printFormattedLog(
        TOPIC,
        TOPIC_CONFIG,
        "Backfill delay: ${config.backFillDelay.backFillDelay} - Initial delay: ${config.backFillDelay.initialBackFillDelay}"
    )
    printFormattedLog(TOPIC, TOPIC_CONFIG, "Ads Started Muted: ${config.startMuted}")
    printDividerLine()
}

/**
 * The AppLovin and GAM lines come first, then the TCF lines. Only printTcfLogs catches exceptions,
 * so an exception thrown inside getConsentLog propagates to the caller.
 */
internal fun logConsent(context: Context) {
    val consentLog = getConsentLog(context)
    printFormattedLog(
        TOPIC,
        TOPIC_APPLOVIN,
        "has DoNotSell " + " been set: ${consentLog.aplHasDoNotSellBeenSet} -- DoNotSell value: ${consentLog.aplDoNotSellValue} -- has UserConsent: ${consentLog.aplHasUserConsent} "
    )

    printFormattedLog(
        TOPIC,
        TOPIC_GAM,
        "Consent:" + " gad_rdp: ${consentLog.gadRdp} -- gad consent cookies: ${consentLog.gadConsentCookies}"
    )

    printTcfLogs(context = context)
}

/**
 * Each gad_ field is null when its key is absent, so the log can tell "not stored" apart from a
 * stored value. Presence is checked first, so the getInt defaults are not expected to come back.
 * getInt still throws ClassCastException if the key holds a non-int. The three AppLovin fields are
 * queried from AppLovinPrivacySettings with the same context.
 */
internal fun getConsentLog(context: Context): ConsentLog {
    val sharedPref = getSharedPreferences(context = context)
    return ConsentLog(
        gadRdp = if (sharedPref.contains("gad_rdp")) sharedPref.getInt(
            "gad_rdp",
            -999
        ) else null,
        gadConsentCookies = if (sharedPref.contains("gad_has_consent_for_cookies")) sharedPref.getInt(
            "gad_has_consent_for_cookies",
            -99
        ) else null,
        aplHasDoNotSellBeenSet = AppLovinPrivacySettings.isDoNotSellSet(context),
        aplDoNotSellValue = AppLovinPrivacySettings.isDoNotSell(context),
        aplHasUserConsent = AppLovinPrivacySettings.hasUserConsent(context)
    )
}

/**
 * This when is an expression with no else, so it must cover every AdLoadingMode case. A new mode
 * stops compilation here until it gets a name. The declared String? is never null in practice.
 */
private fun getAdLoadingName(data: AdLoadingMode): String? {
    return when (data) {
        Sequential -> "Sequential"
        Parallel -> "Parallel"
    }
}

/**
 * This when is exhaustive in the same way, and null is one of its branches. A missing provider
 * therefore logs as the word "Null" instead of being dropped.
 */
private fun getAdProviderName(data: AdProvider?): String? {
    return when (data) {
        APPLOVIN_NATIVE -> "Applovin NATIVE"
        APPLOVIN_MREC -> "Applovin MREC"
        ADMOB_NATIVE -> "AdMob NATIVE"
        ADMOB_MREC -> "AdMob MREC"
        GAM_NATIVE -> "GAM NATIVE"
        GAM_MREC -> "GAM MREC"
        APPLOVIN_ADAPTIVE -> "Applovin ADAPTIVE INLINE BANNER"
        GAM_ADAPTIVE -> "GAM ADAPTIVE INLINE BANNER"
        ADMOB_ADAPTIVE -> "AdMob ADAPTIVE INLINE BANNER"
        null -> "Null"
    }
}

/**
 * gamConfig is nullable. Without a GAM section, each unit prints as "null" through the safe call
 * inside the template.
 */
private fun printGamConfig(config: AdManagerConfig) {
    printFormattedLog(TOPIC, TOPIC_CONFIG, "GAM NATIVE ad unit: ${config.gamConfig?.nativeAdUnit}")
    printFormattedLog(TOPIC, TOPIC_CONFIG, "GAM MREC ad unit: ${config.gamConfig?.mRECAdUnit}")
    printFormattedLog(
        TOPIC,
        TOPIC_CONFIG,
        "GAM ADAPTIVE INLINE BANNER ad unit: ${config.gamConfig?.adaptiveInlineAdUnit}"
    )
    printDividerLine()
}

/**
 * AdMob prints four units, including an anchor banner that has no matching entry in
 * getAdProviderName.
 */
private fun printAdMobConfig(config: AdManagerConfig) {
    printFormattedLog(
        TOPIC,
        TOPIC_CONFIG,
        "AdMob NATIVE ad unit: ${config.adMobConfig?.nativeAdUnit}"
    )
    printFormattedLog(
        TOPIC,
        TOPIC_CONFIG,
        "AdMob MREC ad unit: ${config.adMobConfig?.adMobMrecAdUnit}"
    )
    printFormattedLog(
        TOPIC,
        TOPIC_CONFIG,
        "AdMob ADAPTIVE INLINE BANNER ad unit: ${config.adMobConfig?.adMobAdaptiveInlineAdUnit}"
    )
    printFormattedLog(
        TOPIC,
        TOPIC_CONFIG,
        "AdMob ADAPTIVE ANCHOR BANNER ad unit: ${config.adMobConfig?.adMobAdaptiveAnchorAdUnit}"
    )
    printDividerLine()
}

/**
 * When interConfig is absent, all three interstitial lines print "null" rather than being skipped.
 */
private fun printInterstitialConfig(config: AdManagerConfig) {
    printFormattedLog(
        TOPIC,
        TOPIC_CONFIG,
        "INTERSTITIAL preloading: ${config.interConfig?.preloading}"
    )
    printFormattedLog(
        TOPIC,
        TOPIC_CONFIG,
        "INTERSTITIAL Applovin ad unit: ${config.interConfig?.applovinAdUnit}"
    )
    printFormattedLog(
        TOPIC,
        TOPIC_CONFIG,
        "INTERSTITIAL GAM ad unit: ${config.interConfig?.gamAdUnit}"
    )
    printDividerLine()
}

private fun printAppOpenAdConfig(config: AdManagerConfig) {
    printFormattedLog(TOPIC, TOPIC_CONFIG, "AOA ad unit: ${config.appOpenAdAdUnit}")
    printDividerLine()
}

/**
 * "Raw config" relies on AdManagerConfig's toString. No divider follows; the end marker closes the
 * block instead.
 */
private fun printConfigEndInfo(config: AdManagerConfig) {
    printFormattedLog(TOPIC, TOPIC_CONFIG, "Raw config: $config")
    printFormattedLog(TOPIC, TOPIC_CONFIG, "************ CONFIG END ************")
}

private fun printDividerLine() {
    printFormattedLog(TOPIC, TOPIC_CONFIG, "--------------------------------")
}

private fun printApplovinConfig(config: AdManagerConfig) {
    printFormattedLog(
        TOPIC,
        TOPIC_CONFIG,
        "Applovin SDK Key: ${config.applovinConfig?.applovinSdkKey}"
    )
    printFormattedLog(
        TOPIC,
        TOPIC_CONFIG,
        "Applovin NATIVE ad unit: ${config.applovinConfig?.nativeAdUnit}"
    )
    printFormattedLog(
        TOPIC,
        TOPIC_CONFIG,
        "Applovin MREC ad unit: ${config.applovinConfig?.mrecAdUnit}"
    )
    printDividerLine()
}

/**
 * A null, empty or whitespace-only note shows as "None". For example, "  " prints "Note: None",
 * while "beta" prints "Note: beta".
 */
private fun printInitialConfigInfo(config: AdManagerConfig) {
    printFormattedLog(TOPIC, TOPIC_CONFIG, "******* Started with config ********")
    printFormattedLog(TOPIC, TOPIC_CONFIG, "Sdk Version: 1.3.2.156-SNAPSHOT")
    printFormattedLog(
        TOPIC,
        TOPIC_CONFIG,
        "Note: ${config.additionalNote.takeIf { !it.isNullOrBlank() } ?: "None"}"
    )
    printDividerLine()
}

/**
 * For example, topic "Init", format "Config" and msg "Ads Started Muted: true" log under tag AVAds
 * as "Init Config - Ads Started Muted: true". The flag is checked on every call, so toggling
 * AvAds.enableLogging affects the next line logged.
 */
internal fun printFormattedLog(@Suppress("SameParameterValue") topic: String, format: String, msg: String) {
    if (AvAds.enableLogging) Log.d("AVAds", "$topic $format - $msg")
}

/**
 * Missing string keys print "Not set", and missing int keys print the default passed to getInt. If
 * any read fails, for example a key stored with a different type, the catch logs one error line.
 * Any TCF lines not yet printed are then skipped instead of an exception reaching logConsent.
 */
private fun printTcfLogs(context: Context) {
    try {

        val sharedPref = getSharedPreferences(context = context)

        val tcfString = sharedPref.getString("IABTCF_TCString", "Not set")
        val additionalConsent = sharedPref.getString("IABTCF_AddtlConsent", "Not set")

        printFormattedLog(
            TOPIC, "TCF",
            "Gdpr applies: ${sharedPref.getInt("IABTCF_gdprApplies", -9999)} -- purpose treatment: ${sharedPref.getInt("IABTCF_PurposeOneTreatment", -9999)} -- vendor consent: ${
                sharedPref.getString("IABTCF_VendorConsents", "Not set")
            }  -- legitimate interest: ${sharedPref.getString("IABTCF_VendorLegitimateInterests", "Not set")}  -- purpose consent: ${
                sharedPref.getString("IABTCF_PurposeConsents", "Not set")
            }  --  purpose legitimate interest: ${
                sharedPref.getString("IABTCF_PurposeLegitimateInterests", "Not set")
            }"
        )

        printFormattedLog(TOPIC, "TCF", "TcfString: $tcfString")

        printFormattedLog(TOPIC, "TCF", "Tcf Additional Consent: $additionalConsent")
    } catch (e: Exception) {
        printFormattedLog(TOPIC, "TCF", "Tcf Could not print Tcf String with error: $e")
    }
}

/**
 * TOPIC prefixes every line. The second part names the section: Config, GAM, Applovin, or the
 * literal "TCF" used in printTcfLogs.
 */
private const val TOPIC = "Init"
private const val TOPIC_CONFIG = "Config"
private const val TOPIC_GAM = "GAM"
private const val TOPIC_APPLOVIN = "Applovin"
