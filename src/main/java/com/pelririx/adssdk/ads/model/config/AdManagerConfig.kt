package com.pelririx.adssdk.ads.model.config

import com.pelririx.adssdk.ads.model.ads.AdLoadingMode
import com.pelririx.adssdk.ads.model.ads.AdProvider
import com.pelririx.adssdk.ads.model.ads.Sequential

data class ApplovinConfig(val applovinSdkKey: String?, val nativeAdUnit: String?, val mrecAdUnit: String?)

data class GamConfig(val nativeAdUnit: String?, val mRECAdUnit: String?, val adaptiveInlineAdUnit: String?)

data class AdMobConfig(
    val nativeAdUnit: String?,
    val adMobMrecAdUnit: String?,
    val adMobAdaptiveInlineAdUnit: String?,
    val adMobAdaptiveAnchorAdUnit: String?,
)

data class InterConfig(val preloading: Boolean, val applovinAdUnit: String?, val gamAdUnit: String?)

data class BackFillDelay(val backFillDelay: Long, val initialBackFillDelay: Long)

/**
 * Ad units per provider and how the manager loads them.
 */
data class AdManagerConfig(
    val applovinConfig: ApplovinConfig? = null,
    val gamConfig: GamConfig? = null,
    val adMobConfig: AdMobConfig? = null,
    val interConfig: InterConfig? = null,
    val backFillDelay: BackFillDelay = BackFillDelay(1000, 3000),
    val adLoadingMode: AdLoadingMode = Sequential,
    val primaryAdProvider: AdProvider? = null,
    val secondaryAdProvider: AdProvider? = null,
    val preloadingEnabled: Boolean = false,
    val preloadAmount: Int = 1,
    val failThreshold: Int = 3,
    val startMuted: Boolean = true,
    val enableLogging: Boolean = false,
    val additionalNote: String? = null,
    val appOpenAdAdUnit: String? = null,
)
