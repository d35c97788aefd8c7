/*
 * Keeps an AppLovin MaxAdView with its loaded MaxAd and load time as a BannerAdModel, taking
 * adUnitId from the view.
 */
package com.pelririx.adssdk.ads.model.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView

data class ApplovinAdaptiveAdModel(
    val adView: MaxAdView,
    val ad: MaxAd,
    override val timeStamp: Long,
) : BannerAdModel(
    adUnitId = adView.adUnitId,
    timeStamp = timeStamp,
)
