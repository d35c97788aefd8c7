/*
 * Turns dispatched event names, plus an optional currency and revenue, into Meta App Events calls
 * that carry a value and a currency parameter. AnalyticsDispatcher calls logMetaEvent only after
 * it finds logger set and the name in allowedEvents. logDebug writes only while enabled is true.
 */
package callid.name.announcer.utils

import android.os.Bundle
import com.pelririx.logging.sdk.ALog
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

/**
 * Logs selected analytics events to Meta App Events.
 * Events reach this logger through [AnalyticsDispatcher.dispatch].
 */
object MetaLogger {

    private const val TAG = "MetaLogger"

    internal const val KEY_AV_CURRENCY = "av_currency"
    internal const val KEY_AV_REVENUE = "av_revenue"

    var logger: AppEventsLogger? = null
    var enabled: Boolean = false
    /**
     * Only these names pass the dispatcher's filter. The dispatcher logs "AdImpression" again
     * itself after each av_ad_impression.
     */
    val allowedEvents: Set<String> = setOf(
        "ac_ad_shown",
        "ad_impression",
        "av_ad_impression",
        "AdImpression",
        "av_in_app_subscription",
        "av_in_app_purchase",
    )

    fun logMetaEvent(
        metaLogger: AppEventsLogger,
        eventName: String,
        currency: String?,
        revenue: Double
    ) {
        val (fbCurrency, value) = when (eventName) {
            "ac_ad_shown",
            "ad_impression",
            "av_ad_impression",
            "AdImpression" -> {
                // Ad events always report USD. A revenue of 0.00002 becomes 2.0, and revenue that
                // is not positive reports 1.0.
                Pair("USD", if (revenue > 0.0) revenue * 100000.0 else 1.0)
            }
            "av_in_app_subscription" -> {
                // Revenue that is not positive falls back to a fixed 10.0 USD. Positive revenue
                // keeps the given currency, or USD when none is given.
                if (revenue > 0.0) Pair(currency ?: "USD", revenue) else Pair("USD", 10.0)
            }
            "av_in_app_purchase" -> {
                // Same rule as subscriptions, but with a fixed 5.0 USD fallback.
                if (revenue > 0.0) Pair(currency ?: "USD", revenue) else Pair("USD", 5.0)
            }
            else -> {
                Pair(currency ?: "USD", revenue)
            }
        }
        val placement = Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, fbCurrency)
        }
        metaLogger.logEvent(eventName, value, placement)
        logDebug("Logging Meta event: $eventName with params \n\t${AppEventsConstants.EVENT_PARAM_CURRENCY} = $fbCurrency \n\tvalue = $value")
    }

    fun logDebug(message: String) {
        if (enabled) {
            ALog.d(TAG, message)
        }
    }
}
