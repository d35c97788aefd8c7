/*
 * Builds Google banner views, both Ad Manager and AdMob, for two named formats, and supplies the
 * listeners that turn clicks and paid events into log objects for AdManagerCallbacks. A format tag
 * is first resolved to an AdSize. A view is then created with that size and starts loading
 * straight away. The click and paid-event listeners are returned separately so they can be
 * attached to those views. Two more helpers work out an anchored adaptive size from a container
 * and set an AppLovin MAX view to the height of its loaded ad.
 */
package com.pelririx.adssdk.ads.manager

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.pelririx.adssdk.ads.model.AdManagerCallbacks
import com.pelririx.adssdk.ads.model.logs.adclicked.AdClickedLog
import com.pelririx.adssdk.ads.model.logs.adshown.AdMobAdLog
import com.pelririx.adssdk.ads.model.logs.adshown.GamAdLog
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Tags must match one of the two strings exactly. Any other tag returns null, and both create
 * functions take null to mean "build no view".
 */
private fun getGoogleBannerAdSize(
    adFormatTag: String,
    maxBannerHeight: Int?,
    context: Context
): AdSize? {
    val adSize: AdSize = when (adFormatTag) {
        "ADAPTIVE INLINE BANNER" -> {
            val adWidth = adWidth(context)
            // With no height cap it uses the inline adaptive size for the current orientation.
            // With a cap, for example a width of 392 dp and a cap of 100, it calls
            // getInlineAdaptiveBannerAdSize(392, 100). The width is in dp.
            if (maxBannerHeight == null) {
                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, adWidth)
            } else {
                AdSize.getInlineAdaptiveBannerAdSize(adWidth, maxBannerHeight)
            }
        }

        "MREC" -> {
            AdSize.MEDIUM_RECTANGLE
        }

        else -> {
            return null
        }
    }
    return adSize
}

internal fun createGamAdView(
    adFormatTag: String,
    adUnit: String,
    maxBannerHeight: Int?,
    context: Context
): AdManagerAdView? {
    val adSize = getGoogleBannerAdSize(
        adFormatTag = adFormatTag,
        maxBannerHeight = maxBannerHeight,
        context = context
    )

    // loadAd runs inside apply, so the request is already sent when the view is returned; the
    // caller gets a view that is loading, or null.
    val adManagerAdView = if (adSize != null) {

        AdManagerAdView(context).apply {
            this.adUnitId = adUnit
            this.setAdSize(adSize)
            printFormattedLog(
                "GAM",
                adFormatTag,
                "Starting loading ad with adUnit: $adUnit"
            )
            this.loadAd(AdManagerAdRequest.Builder().build())
        }

    } else {
        printFormattedLog(
            "GAM",
            adFormatTag,
            "Ad not loading. Could not resolve Gam banner size. "
        )
        null
    }

    return adManagerAdView
}

internal fun createAdMobAdView(
    adFormatTag: String,
    adUnit: String,
    maxBannerHeight: Int?,
    context: Context
): AdView? {
    val adSize = getGoogleBannerAdSize(adFormatTag, maxBannerHeight, context)

    val adManagerAdView = if (adSize != null) {

        // Same flow as createGamAdView, but builds a plain AdView.
        AdView(context).apply {
            this.adUnitId = adUnit
            this.setAdSize(adSize)
            printFormattedLog(
                "AdMob",
                adFormatTag,
                "Starting loading ad with adUnit: $adUnit"
            )
            this.loadAd(AdManagerAdRequest.Builder().build())
        }

    } else {
        printFormattedLog(
            "AdMob",
            adFormatTag,
            "Ad not loading. Could not resolve Gam banner size. "
        )
        null
    }

    return adManagerAdView
}

/**
 * Returns the window width in dp. For example, 1080 px at density 2.75 gives 392.7, which is
 * truncated to 392. On API 30 and later it uses the current window bounds and falls back to the
 * display metrics when the service or metrics are missing.
 */
private fun adWidth(context: Context): Int {
    val metrics = context.resources.displayMetrics
    val widthPixels =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics =
                context.getSystemService(WindowManager::class.java)?.currentWindowMetrics
            windowMetrics?.bounds?.width() ?: metrics.widthPixels
        } else {
            metrics.widthPixels
        }
    return (widthPixels / metrics.density).toInt()
}

internal fun getAdLoadedAdListener(
    adUnit: String,
    adProviderTag: String,
    adFormatTag: String,
    adManagerCallbacks: AdManagerCallbacks?
): AdListener {
    // Only the click is overridden, and super is still called so the base behaviour runs.
    return object : AdListener() {
        override fun onAdClicked() {
            printFormattedLog(adProviderTag, adFormatTag, "Ad Clicked for adUnit: $adUnit")
            // A provider tag other than "GAM" or "AdMob" gives a null log. That null is still
            // passed to onAdClicked.
            val adLog = when (adProviderTag) {
                "GAM" -> AdClickedLog.GamBannerClicked(
                    adUnit = adUnit,
                    adFormatTag = adFormatTag
                )

                "AdMob" -> {
                    AdClickedLog.AdMobBannerClicked(
                        adUnit = adUnit,
                        adFormatTag = adFormatTag
                    )
                }

                else -> null
            }
            // propagating the ad click
            adManagerCallbacks?.onAdClicked(adLog)
            super.onAdClicked()
        }
    }
}

internal fun getOnPaidEventListener(
    adUnit: String,
    adProviderTag: String,
    adFormatTag: String,
    adManagerCallbacks: AdManagerCallbacks?
): OnPaidEventListener {
    // Each paid event forwards its AdValue, together with the captured ad unit and tags, to
    // logImpression.
    return OnPaidEventListener { value: AdValue ->
        logImpression(
            adUnit = adUnit,
            adProviderTag = adProviderTag,
            adFormatTag = adFormatTag,
            adManagerCallbacks = adManagerCallbacks,
            value = value
        )
    }
}

private fun logImpression(
    adUnit: String,
    adProviderTag: String,
    adFormatTag: String,
    adManagerCallbacks: AdManagerCallbacks?,
    value: AdValue
) {
    val countryCode = value.currencyCode
    // valueMicros is revenue in millionths of the currency unit, so 1500 means 0.0015.
    val revenue = value.valueMicros
    val precision = value.precisionType
    printFormattedLog(
        adProviderTag,
        adFormatTag,
        "onAdImpression with adUnit: $adUnit -- country: $countryCode -- revenue: $revenue -- precision: $precision"
    )

    // An unknown provider tag gives null, which is still forwarded to onAdRevenuePaid.
    val adLog = when (adProviderTag) {
        "GAM" -> {
            GamAdLog(
                adUnit = adUnit,
                adProviderTag = adProviderTag,
                adFormatTag = adFormatTag,
                adValue = value,
                null
            )
        }

        "AdMob" -> {
            AdMobAdLog(
                adUnit = adUnit,
                adProviderTag = adProviderTag,
                adFormatTag = adFormatTag,
                adValue = value,
                null
            )
        }

        else -> {
            null
        }
    }
    adManagerCallbacks?.onAdRevenuePaid(adLog)
}

internal fun getAdMobBannerAdSize(adViewContainer: ViewGroup): AdSize {
    val display =
        (adViewContainer.context.getSystemService(Context.WINDOW_SERVICE)
                as WindowManager).defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getMetrics(outMetrics)
    val density = outMetrics.density
    var adWidthPixels = adViewContainer.width.toFloat()
    // A container that has not been laid out yet reports width 0, so the full display width is
    // used. For example, 1080 px at density 3 gives 360 dp.
    if (adWidthPixels == 0f) {
        adWidthPixels = outMetrics.widthPixels.toFloat()
    }
    val adWidth = (adWidthPixels / density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
        adViewContainer.context,
        adWidth
    )
}

/**
 * Converts the loaded ad's height from dp to px, for example 50 dp at density 3 gives 150 px. The
 * view is set to that height at full parent width, and requestLayout applies the new params.
 */
internal fun renderApplovinAdaptiveSize(ad: MaxAd, adView: MaxAdView) {
    val heightDp = ad.size.height
    val heightPx = AppLovinSdkUtils.dpToPx(adView.context, heightDp)
    val params = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        heightPx
    )
    adView.layoutParams = params
    adView.requestLayout()
}
