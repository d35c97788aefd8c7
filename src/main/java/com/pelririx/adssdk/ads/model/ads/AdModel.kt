package com.pelririx.adssdk.ads.model.ads

import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * One loaded ad held by the ad manager until it is shown or destroyed.
 */
sealed class AdModel(adUnitId: String?, open val timeStamp: Long) {
    val adUnit: String? = adUnitId
}

open class BannerAdModel(adUnitId: String?, override val timeStamp: Long) : AdModel(adUnitId, timeStamp)

open class NativeAdModel(adUnitId: String?, override val timeStamp: Long) : AdModel(adUnitId, timeStamp)

object NoAdAvailable : AdModel(null, 0L)

data class GamAdaptiveAdModel(
    val format: String,
    val adManagerAdView: AdManagerAdView,
    override val timeStamp: Long,
) : BannerAdModel(
    adUnitId = adManagerAdView.adUnitId,
    timeStamp = timeStamp,
)

/**
 * How renderAd lays out a native ad.
 */
sealed class AdRenderStyle

object Banner : AdRenderStyle()
