package com.pelririx.adssdk.ads.manager

import android.app.Application
import android.os.Looper
import com.google.android.gms.ads.AdValue
import com.pelririx.adssdk.ads.model.AdManagerCallbacks
import com.pelririx.adssdk.ads.model.ads.NoAdAvailable
import com.pelririx.adssdk.ads.model.config.AdManagerConfig
import com.pelririx.adssdk.ads.model.config.GamConfig
import com.pelririx.adssdk.ads.model.logs.adclicked.AdClickedLog
import com.pelririx.adssdk.ads.model.logs.adloaded.AdFailedLoadLog
import com.pelririx.adssdk.ads.model.logs.adloaded.AdSuccessfullyLoadedLog
import com.pelririx.adssdk.ads.model.logs.adshown.AdRevenuePaidLog
import com.pelririx.adssdk.ads.model.logs.adshown.GamAdLog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AvAdsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val reported = mutableListOf<Any?>()
    private val callbacks = object : AdManagerCallbacks {
        override fun onAdLoadStarted(adUnitType: String?, adObjectHashCode: String?) { reported.add("started $adObjectHashCode") }
        override fun onAdLoaded(loadLog: AdSuccessfullyLoadedLog?) { reported.add(loadLog) }
        override fun onAdFailedToLoad(loadLog: AdFailedLoadLog?) { reported.add(loadLog) }
        override fun onAdClicked(clickLog: AdClickedLog?) { reported.add(clickLog) }
        override fun onAdRevenuePaid(revenueLog: AdRevenuePaidLog?) { reported.add(revenueLog) }
    }

    @Test
    fun nativeLoadEndsInNoFillAndClicksAndRevenueReachTheCallbacks() {
        val avAds = AvAds(app, AdManagerConfig(gamConfig = GamConfig(null, null, "gam-inline")), callbacks)
        avAds.loadNativeAd()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("started gam-inline", reported[0])
        val failed = reported[1] as AdFailedLoadLog
        assertEquals(listOf("GAM", "gam-inline", "ADAPTIVE INLINE BANNER"), listOf(failed.provider, failed.adUnit, failed.format))
        assertEquals(NoAdAvailable, avAds.getNativeAd())

        reported.clear()
        getAdLoadedAdListener("gam-mrec", "GAM", "MREC", callbacks).onAdClicked()
        getOnPaidEventListener("gam-mrec", "GAM", "MREC", callbacks).onPaidEvent(AdValue(1, "USD", 1500))
        assertEquals(AdClickedLog.GamBannerClicked("gam-mrec", "MREC"), reported[0])
        assertEquals(1500L, (reported[1] as GamAdLog).adValue!!.valueMicros)
    }
}
