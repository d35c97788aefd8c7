/*
 * Pairs a loaded AdMob AdView with its format and load time as a BannerAdModel, whose adUnitId is
 * read from the view at construction.
 */
package com.pelririx.adssdk.ads.model.ads

import com.google.android.gms.ads.AdView

data class AdMobAdaptiveAdModel(
    val format: String,
    val adView: AdView,
    override val timeStamp: Long,
) : BannerAdModel(
    adUnitId = adView.adUnitId,
    timeStamp = timeStamp
)
