/*
 * Records one ad impression as a stats event, then notifies on the main thread. The provider's
 * fields are copied into a parameter map, the event is stored through StatsUtils.insertEvent, and
 * only after that does adImpressionCoroutine run on Dispatchers.Main with the same validity flag.
 */
package app.stats.coroutines

import com.pelririx.android.stats.adImpressionCoroutine
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.ads.AdImpressionProvider
import com.pelririx.android.stats.events.InternalEventKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendAdImpressionEvent(adImpressionProvider: AdImpressionProvider) {
    val isValid = adImpressionProvider.isValid
    // An invalid provider still produces a stored event, just under the error key, so failures are
    // kept rather than dropped.
    val eventKey = if(isValid) InternalEventKey.AD_IMPRESSION.printableName else InternalEventKey.AD_IMPRESSION_ERROR.printableName
    // The provider's value is sent under both value and av_revenue, and its currency under both
    // av_currency and currency.
    val event = StatsUtils.makeEvent(
        eventKey,
        hashMapOf(
            "ad_platform" to adImpressionProvider.adPlatform,
            "ad_source" to adImpressionProvider.adSource,
            "ad_format" to adImpressionProvider.adFormat.name,
            "ad_unit_name" to adImpressionProvider.adUnitId,
            "value" to adImpressionProvider.value,
            "precision" to adImpressionProvider.precision,
            "av_revenue" to adImpressionProvider.value,
            "av_currency" to adImpressionProvider.currency,
            "currency" to adImpressionProvider.currency,
            "pelririx_source" to "stats_sdk",
            "pelririx_version" to "2.5.0.420-SNAPSHOT"
        )
    )
    StatsUtils.insertEvent(PelririxStats.applicationContext, event)
    withContext(Dispatchers.Main) { adImpressionCoroutine(isValid, adImpressionProvider) }
}
