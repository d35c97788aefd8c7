/*
 * Holds an AdMob AdView, format and load time as a BannerAdModel, using the view's ad unit ID.
 */
package com.pelririx.adssdk.ads.model.ads

import com.google.android.gms.ads.AdView

data class AdMobMrecAdModel(
    val format: String,
    val adView: AdView,
    override val timeStamp: Long,
) : BannerAdModel(
    adUnitId = adView.adUnitId,
    timeStamp = timeStamp,
)
