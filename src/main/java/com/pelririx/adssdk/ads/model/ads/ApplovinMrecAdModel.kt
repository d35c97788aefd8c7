/*
 * Keeps an AppLovin MaxAdView and its MaxAd as a NativeAdModel rather than a banner, with adUnitId
 * taken from the view.
 */
package com.pelririx.adssdk.ads.model.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView

data class ApplovinMrecAdModel(
    val adView: MaxAdView,
    val ad: MaxAd,
    override val timeStamp: Long,
) : NativeAdModel(
    adUnitId = adView.adUnitId,
    timeStamp = timeStamp
)
