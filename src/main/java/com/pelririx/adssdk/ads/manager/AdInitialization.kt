/*
 * Configures and starts the AppLovin SDK with MAX mediation. Settings, extra parameters and
 * privacy flags are written to the SDK singleton first, and initialize is called last. The
 * completion callback only logs. The consent flag is read from its own preference file.
 */
package com.pelririx.adssdk.ads.manager

import android.content.Context
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.pelririx.adssdk.ads.model.config.AdManagerConfig

internal fun initApplovin(context: Context, sdkKey: String, config: AdManagerConfig) {

    val initConfig = AppLovinSdkInitializationConfiguration.builder(sdkKey, context)
        .setMediationProvider("max")
        .build()

    val sdkSettings = AppLovinSdk.getInstance(context).settings
    sdkSettings.isMuted = config.startMuted
    sdkSettings.setVerboseLogging(config.enableLogging)

    // Passes one comma-separated string made of the MREC, BANNER and NATIVE format labels.
    sdkSettings.setExtraParameter(
        "disable_auto_retry_ad_formats",
        MaxAdFormat.MREC.label + ","
                + MaxAdFormat.BANNER.label + ","
                + MaxAdFormat.NATIVE.label
    )
    // Only set when the interstitial config exists and has an AppLovin ad unit; otherwise this
    // parameter is left alone.
    val applovinAffiliateId = config.interConfig?.applovinAdUnit
    if (applovinAffiliateId != null)
        sdkSettings.setExtraParameter("disable_b2b_ad_unit_ids", applovinAffiliateId)
    // Writes do-not-sell only when it was never set, so a value stored earlier is kept.
    if (!AppLovinPrivacySettings.isDoNotSellSet(context)) {
        printFormattedLog("Init", "Applovin", "Do not sell have not been set - setting it to false")
        AppLovinPrivacySettings.setDoNotSell(false, context)
    }

    // If no value is stored the default is true, so a missing preference counts as consent.
    val isConsented = getHasUSerConsented(context)
    AppLovinPrivacySettings.setHasUserConsent(isConsented, context)

    // The guard skips initialize on repeat calls, but the settings and privacy values above are
    // still reapplied on every call.
    if (!AppLovinSdk.getInstance(context).isInitialized) {
        AppLovinSdk.getInstance(context).initialize(initConfig, ::onApplovinInitialized)
    }
}

private fun getHasUSerConsented(context: Context) =
    context.getSharedPreferences("prefConsent", Context.MODE_PRIVATE)
        .getBoolean("prefConsentValue", true)

private fun onApplovinInitialized(configuration: AppLovinSdkConfiguration) {
    printFormattedLog("Init", "Applovin", "Init Done")
}
