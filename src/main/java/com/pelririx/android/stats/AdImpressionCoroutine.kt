/*
 * Handles an ad impression in two steps. It first sends a stats request, but only when the SDK
 * state is INITIALISED. Then, if sendToFirebase is set, it sends one event per key returned by
 * StatsUtils.getRelevantAdImpressionEvents, and every event carries the same bundle of provider
 * fields.
 */
package com.pelririx.android.stats

import android.os.Bundle
import com.pelririx.android.stats.ads.AdImpressionProvider

suspend fun adImpressionCoroutine(sendToFirebase: Boolean, provider: AdImpressionProvider) {

    if (PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED) {
        StatsUtils.sendStatsRequest(PelririxStats.applicationContext)
    }

    if (sendToFirebase) {
        StatsUtils.getRelevantAdImpressionEvents().forEach { keyName ->
            val key = keyName.key
            val bundle = Bundle().apply {
                putString("ad_platform", provider.adPlatform)
                putString("ad_source", provider.adSource)
                putString("ad_format", provider.adFormat.name)
                putString("ad_unit_name", provider.adUnitId)
                // The same provider value fills both value and av_revenue, and the same currency
                // fills both av_currency and currency.
                putDouble("value", provider.value)
                putString("precision", provider.precision)
                putDouble("av_revenue", provider.value)
                putString("av_currency", provider.currency)
                putString("currency", provider.currency)
                putString("pelririx_source", "stats_sdk")
                putString("pelririx_version", "2.5.0.420-SNAPSHOT")
            }

            //send to firebase
            PelririxStats.sendFirebaseEvent(key, bundle)
        }
    }

}
