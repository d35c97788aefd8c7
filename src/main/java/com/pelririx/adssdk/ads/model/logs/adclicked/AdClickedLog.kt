package com.pelririx.adssdk.ads.model.logs.adclicked

sealed class AdClickedLog {
    data class GamBannerClicked(val adUnit: String, val adFormatTag: String) : AdClickedLog()

    data class AdMobBannerClicked(val adUnit: String, val adFormatTag: String) : AdClickedLog()

    data class GamNativeClicked(val adUnit: String) : AdClickedLog()

    data class ApplovinNativeClicked(val adUnit: String) : AdClickedLog()
}
