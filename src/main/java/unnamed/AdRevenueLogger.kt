/*
 * Turns paid-ad revenue callbacks from AppLovin MAX, Google Ad Manager and AdMob into impression
 * analytics events. trackPaidAdLog picks a path by log type; both paths build one bundle through
 * buildImpressionBundle and then check the revenue precision. When the precision is unusable they
 * send a single av_ad_impression_error stats event; otherwise they fire five IntentUtil events and
 * then one av_ad_impression stats event. The stats events get the map from bundleToMap, while the
 * IntentUtil events get the full bundle. The object has no fields, so calls share no state.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.applovin.mediation.MaxAd
import com.pelririx.adssdk.ads.model.logs.adshown.AdMobAdLog
import com.pelririx.adssdk.ads.model.logs.adshown.AdRevenuePaidLog
import com.pelririx.adssdk.ads.model.logs.adshown.ApplovinAdLog
import com.pelririx.adssdk.ads.model.logs.adshown.GamAdLog
import com.pelririx.android.stats.CalldoradoStats
import com.calldorado.util.IntentUtil
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd

object AdRevenueLogger {
    /**
     * Value and currency are each written under two keys. pelririx_version is added here but
     * removed again by bundleToMap before stats dispatch.
     */
    fun buildImpressionBundle(
        adPlatform: String,
        adSource: String,
        adFormat: String,
        adUnitName: String,
        value: Double,
        precision: String,
        currency: String
    ): Bundle =
        bundleOf(
            "ad_platform" to adPlatform,
            "ad_source" to adSource,
            "ad_format" to adFormat,
            "ad_unit_name" to adUnitName,
            "value" to value,
            "av_revenue" to value,
            "precision" to precision,
            "currency" to currency,
            "av_currency" to currency,
            "pelririx_source" to "caller_sdk",
            "pelririx_version" to "9.2.0.4226"
        )


    /**
     * Maps the AdValue precision code to the label written into the bundle, e.g. 3 gives
     * "PRECISE". Any code other than 1, 2 or 3, including 0, gives "UNKNOWN", which
     * trackNetworkImpression treats as an error.
     */
    fun precisionName(precisionType: Int): String =
        when (precisionType) {
            1 -> "ESTIMATED"
            2 -> "PUBLISHER_PROVIDED"
            3 -> "PRECISE"
            else -> "UNKNOWN"
        }

    /**
     * Works on a copy so the caller's bundle keeps pelririx_version for the IntentUtil events.
     * The map follows keySet iteration order.
     */
    fun bundleToMap(bundle: Bundle): LinkedHashMap<String, Any?> {
        val parameters = Bundle(bundle)
        parameters.remove("pelririx_version")
        // Values keep the types they were stored with: value and av_revenue stay Double, and the
        // other entries stay String.
        return parameters.keySet().associateWithTo(LinkedHashMap()) { key -> parameters.get(key) }
    }

    // Fires av_ad_impression, then av_ad_impression_2 up to av_ad_impression_5.
    fun dispatchImpressionEvents(context: Context, enrichedBundle: Bundle) {
        // index runs from 0 to 4. The first call uses the plain name; calls 1 to 4 pass index + 1
        // (2 to 5) with the prefix to StringBuilderUtil.concat.
        repeat(5) { index ->
            IntentUtil.sendEvent(
                context,
                if (index == 0) "av_ad_impression" else StringBuilderUtil.concat(index + 1, "av_ad_impression_"),
                null,
                enrichedBundle
            )
        }
    }

    fun trackAppLovinImpression(context: Context, ad: MaxAd) {
        val revenue = ad.revenue
        val precision = ad.revenuePrecision
        // Any network name containing "admob" in any letter case becomes plain "admob", e.g.
        // "Google AdMob" gives "admob". Other names, such as "AppLovin", pass through unchanged.
        val adSource = if (ad.networkName.contains("admob", ignoreCase = true)) {
            "admob"
        } else {
            ad.networkName
        }

        // Currency is fixed to USD on this path, and the raw precision string is stored even when
        // it is later judged invalid.
        val enrichedBundle = buildImpressionBundle(
            adPlatform = "appLovin",
            adSource = adSource,
            adFormat = ad.format.label,
            adUnitName = ad.adUnitId,
            value = revenue,
            precision = ad.revenuePrecision,
            currency = "USD"
        )

        // Null, blank or "undefined" precision, or negative revenue, routes to the error event
        // only. Zero revenue with a valid precision still counts as a normal impression.
        if (precision.isNullOrBlank() || precision == "undefined" || revenue < 0) {
            CalldoradoStats.dispatchCDOEvent(
                context,
                "av_ad_impression_error",
                false,
                bundleToMap(enrichedBundle)
            )
        } else {
            // The five IntentUtil events go out before the stats event, and the error branch sends
            // none of them.
            dispatchImpressionEvents(context, enrichedBundle)
            CalldoradoStats.dispatchCDOEvent(
                context,
                "av_ad_impression",
                false,
                bundleToMap(enrichedBundle)
            )
        }
    }

    fun trackPaidAdLog(context: Context, log: AdRevenuePaidLog) {
        // Used as a statement, so a log of any other subtype falls through without sending an
        // event.
        when (log) {
            is ApplovinAdLog -> trackAppLovinImpression(context, log.data)
            is GamAdLog -> trackNetworkImpression(
                context = context,
                platform = AdPlatform.GAM,
                value = log.adValue,
                ad = log.ad,
                adUnit = log.adUnit,
                format = log.format
            )
            is AdMobAdLog -> trackNetworkImpression(
                context = context,
                platform = AdPlatform.ADMOB,
                value = log.adValue,
                ad = log.ad,
                adUnit = log.adUnit,
                format = log.format
            )
        }
    }

    fun trackNetworkImpression(
        context: Context,
        platform: AdPlatform,
        value: AdValue?,
        ad: NativeAd?,
        adUnit: String?,
        format: String?
    ) {
        // A null AdValue ends the call with no event at all, not even the error event.
        value ?: return

        // Prefers the adapter source name from the loaded response; if the ad or any link in that
        // chain is null, it falls back to a fixed label for the platform.
        val adNetworkAdapter = ad?.responseInfo?.loadedAdapterResponseInfo?.adSourceName
            ?: when (platform) {
                AdPlatform.GAM -> "Gam Network"
                AdPlatform.ADMOB -> "AdMob Network"
            }
        val precision = precisionName(value.precisionType)

        // Micros are divided by one million, e.g. 1_250_000 gives 1.25. A null format or ad unit
        // is stored as an empty string.
        val enrichedBundle = buildImpressionBundle(
            adPlatform = platform.sourceName,
            adSource = adNetworkAdapter,
            adFormat = format ?: "",
            adUnitName = adUnit ?: "",
            value = (value.valueMicros.toDouble() / 1_000_000),
            precision = precision,
            currency = value.currencyCode
        )

        // Only an UNKNOWN precision counts as an error here; unlike the AppLovin path, a negative
        // value is not checked.
        if (precision == "UNKNOWN") {
            CalldoradoStats.dispatchCDOEvent(
                context,
                "av_ad_impression_error",
                false,
                bundleToMap(enrichedBundle)
            )
        } else {
            dispatchImpressionEvents(context, enrichedBundle)
            CalldoradoStats.dispatchCDOEvent(
                context,
                "av_ad_impression",
                false,
                bundleToMap(enrichedBundle)
            )
        }
    }

}
