package com.pelririx.adssdk.ads.model.logs.adshown

import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd

/**
 * One paid impression, as reported by the network that showed the ad.
 */
sealed class AdRevenuePaidLog(val provider: String, val adUnit: String?, val format: String?)

class GamAdLog(
    adUnit: String,
    val adProviderTag: String,
    val adFormatTag: String,
    val adValue: AdValue?,
    val ad: NativeAd?,
) : AdRevenuePaidLog(adProviderTag, adUnit, adFormatTag)

class AdMobAdLog(
    adUnit: String,
    val adProviderTag: String,
    val adFormatTag: String,
    val adValue: AdValue?,
    val ad: NativeAd?,
) : AdRevenuePaidLog(adProviderTag, adUnit, adFormatTag)

class ApplovinAdLog(val data: MaxAd) : AdRevenuePaidLog("Applovin", data.adUnitId, data.format.label)
