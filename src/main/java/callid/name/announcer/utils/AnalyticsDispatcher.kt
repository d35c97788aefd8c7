package callid.name.announcer.utils

import android.content.Context
import android.os.Bundle
import com.pelririx.logging.sdk.ALog
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Dispatches analytics events to every vendor.
 *
 * Contract:
 *   - Firebase Analytics: always receives every event.
 *   - Meta: receives only event names in [MetaLogger.allowedEvents].
 *   - [AdjustLogger]: receives events for which a token is configured;
 *     unmapped names are silently skipped.
 */
object AnalyticsDispatcher {

    fun dispatch(context: Context, eventName: String, bundle: Bundle?) {
        // Firebase receives every event name, whether or not Meta or Adjust accept it.
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)

        val metaEventLogger = MetaLogger.logger
        // Meta is skipped while MetaLogger.logger has not been assigned.
        if (metaEventLogger == null) {
            MetaLogger.logDebug("EventLogger not initialized - cannot log event: $eventName")
        } else if (!MetaLogger.allowedEvents.contains(eventName)) {
            MetaLogger.logDebug("Event '$eventName' filtered out - not in allowed events list")
        } else {
            val currency = bundle?.getString(MetaLogger.KEY_AV_CURRENCY)
            // getDouble yields 0.0 when the key is absent, which MetaLogger maps to its fixed
            // fallback values.
            val revenue = bundle?.getDouble(MetaLogger.KEY_AV_REVENUE) ?: 0.0
            MetaLogger.logMetaEvent(metaEventLogger, eventName, currency, revenue)

            // This event reaches Meta twice: under its own name and as AdImpression, with the same
            // currency and revenue.
            if (eventName == "av_ad_impression") {
                MetaLogger.logMetaEvent(metaEventLogger, "AdImpression", currency, revenue)
            }
        }

        // Runs whatever the Meta branch did; AdjustLogger applies its own name filtering.
        AdjustLogger.trackEvent(eventName, bundle)

        ALog.d("AnalyticsDispatcher", "dispatch event=$eventName params=$bundle")
    }

    /**
     * Dispatches the event only when [context] is not null; otherwise does nothing.
     */
    @JvmStatic
    fun dispatchIfAttached(context: Context?, eventName: String, bundle: Bundle?) {
        if (context == null) return
        dispatch(context, eventName, bundle)
    }

    /**
     * Dispatches the ad-click event without extra params.
     */
    fun trackAdClick(context: Context) {
        // AdClick is in neither Meta's allowed list nor Adjust's token map, so only Firebase
        // records it.
        dispatch(context, "AdClick", null)
    }

    /**
     * Dispatches the ad-show event with the shown ad's params.
     */
    fun trackAdShow(context: Context, params: Bundle?) {
        dispatch(context, "AdShow", params)
    }
}
