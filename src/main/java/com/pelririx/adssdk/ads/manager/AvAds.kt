package com.pelririx.adssdk.ads.manager

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.pelririx.adssdk.ads.model.AdManagerCallbacks
import com.pelririx.adssdk.ads.model.ads.AdModel
import com.pelririx.adssdk.ads.model.ads.AdRenderStyle
import com.pelririx.adssdk.ads.model.ads.ApplovinMrecAdModel
import com.pelririx.adssdk.ads.model.ads.GamAdaptiveAdModel
import com.pelririx.adssdk.ads.model.ads.NoAdAvailable
import com.pelririx.adssdk.ads.model.config.AdManagerConfig
import com.pelririx.adssdk.ads.model.logs.adloaded.AdFailedLoadLog
import com.pelririx.adssdk.ads.model.logs.adloaded.AdSuccessfullyLoadedLog
import com.pelririx.adssdk.ads.model.logs.adloaded.providers.GamAdFailedLog

/**
 * The in-app ad manager: loads ads for the configured units into adList, hands them out one at a
 * time and reports every load, click and paid impression to callbacks.
 */
class AvAds(
    private val context: Context,
    val config: AdManagerConfig?,
    private val callbacks: AdManagerCallbacks?,
) {
    private val ads = MutableLiveData<List<AdModel>>(emptyList())

    val adList: LiveData<List<AdModel>>
        get() = ads

    private var interstitial: MaxInterstitialAd? = null

    init {
        if (config != null) {
            enableLogging = config.enableLogging
            logConfig(config)
            config.applovinConfig?.applovinSdkKey?.let { initApplovin(context, it, config) }
            logConsent(context)
        }
    }

    fun loadNativeAd() {
        val format = "ADAPTIVE INLINE BANNER"
        val adUnit = config?.gamConfig?.adaptiveInlineAdUnit ?: return
        callbacks?.onAdLoadStarted(format, adUnit)
        val adView = createGamAdView(format, adUnit, null, context) ?: return
        val clickListener = getAdLoadedAdListener(adUnit, "GAM", format, callbacks)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                ads.value = ads.value.orEmpty() + GamAdaptiveAdModel(format, adView, System.currentTimeMillis())
                callbacks?.onAdLoaded(AdSuccessfullyLoadedLog("GAM", adUnit, format))
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                callbacks?.onAdFailedToLoad(AdFailedLoadLog("GAM", adUnit, format, GamAdFailedLog(error)))
            }

            override fun onAdClicked() = clickListener.onAdClicked()
        }
        adView.onPaidEventListener = getOnPaidEventListener(adUnit, "GAM", format, callbacks)
    }

    /**
     * Takes the oldest loaded ad that is not in exclude out of adList, or NoAdAvailable.
     */
    @JvmOverloads
    fun getNativeAd(exclude: List<*> = emptyList<Any>()): AdModel {
        val list = ads.value.orEmpty()
        val ad = list.firstOrNull { it !in exclude } ?: return NoAdAvailable
        ads.value = list - ad
        return ad
    }

    fun renderAd(adModel: AdModel, style: AdRenderStyle): View? =
        when (adModel) {
            is ApplovinMrecAdModel -> adModel.adView
            is GamAdaptiveAdModel -> adModel.adManagerAdView
            else -> null
        }

    fun destroyAd(adModel: AdModel) {
        when (adModel) {
            is ApplovinMrecAdModel -> adModel.adView.destroy()
            is GamAdaptiveAdModel -> adModel.adManagerAdView.destroy()
            else -> {}
        }
        ads.value = ads.value.orEmpty() - adModel
    }

    fun resumeAd(adModel: AdModel) {
        if (adModel is GamAdaptiveAdModel) adModel.adManagerAdView.resume()
    }

    fun showApplovinMediationDebugger() = AppLovinSdk.getInstance(context).showMediationDebugger()

    fun showApplovinCreativeDebugger() = AppLovinSdk.getInstance(context).showCreativeDebugger()

    fun loadApplovinInterstitialAd() {
        val adUnit = config?.interConfig?.applovinAdUnit ?: return
        interstitial = MaxInterstitialAd(adUnit, context).apply { loadAd() }
    }

    fun showInterstitialAd(activity: Activity) {
        interstitial?.takeIf { it.isReady }?.showAd(activity)
    }

    companion object {
        @JvmStatic
        var enableLogging = false

        @JvmStatic
        fun setDoNotSellMyData(doNotSell: Boolean, context: Context) {
            AppLovinPrivacySettings.setDoNotSell(doNotSell, context)
        }
    }
}
