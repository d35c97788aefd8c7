package callid.name.announcer.utils

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import callid.name.announcer.CNAApplication
import callid.name.announcer.MainActivity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustDeeplink
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import com.pelririx.logging.sdk.ALog

/**
 * Thin wrapper around the Adjust SDK.
 *
 * Events dispatched through [AnalyticsDispatcher] are forwarded here and
 * mapped from their analytics event name to an Adjust event token.
 */
object AdjustLogger {

    private const val TAG = "AdjustLogger"

    /**
     * Null until init runs; while null, the ten-ads milestone is never counted.
     */
    private var prefs: SharedPreferences? = null

    /** Epoch-millisecond timestamp of the last tracked `app_open` event. */
    private var lastAppOpenTime = 0L

    // ─── Event-name → Adjust-token mapping ──────────────────────────────────────
    private val eventTokens: Map<String, String> = mapOf(
        "ac_ad_shown" to "9m5lpr",

        "ad_impression" to "h4dot0",

        "av_ad_impression" to "fgk4yn",

        "av_in_app_purchase" to "s0gmte",

        "av_in_app_subscription" to "lcd2ci",

        // Milestone: 10th ad shown
        "10_ac_ads_shown" to "bfz5cg",

        "ad_clicked" to "fnkfyt",

        "app_open" to "u1426u",
    )

    /**
     * Ad-impression events that are skipped in Adjust to avoid double-counting.
     * Revenue for these is reported via [AdjustAdRevenue] instead (see [trackAdRevenue]).
     */
    private val adRevenueEvents: Set<String> = setOf(
        "ad_impression",
        "av_ad_impression",
    )

    /**
     * Initialises the Adjust SDK.
     */
    fun init(application: CNAApplication) {
        // Set before the token check, so the milestone counter works even when Adjust is not
        // initialised.
        prefs = PreferenceManager.getDefaultSharedPreferences(application.applicationContext)

        val appToken = "YOUR_ADJUST_APP_TOKEN"
        // A blank token returns early and leaves the SDK uninitialised; later events are still
        // passed to Adjust.
        if (appToken.isNullOrBlank()) {
            ALog.w(TAG, "ADJUST_APP_TOKEN is blank — Adjust will not be initialised")
            return
        }

        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION

        val config = AdjustConfig(application.applicationContext, appToken, environment)
        config.setLogLevel(LogLevel.INFO)

        // Returning true asks Adjust to open the deferred deeplink; a null URI returns false so
        // nothing is opened.
        config.setOnDeferredDeeplinkResponseListener(
            OnDeferredDeeplinkResponseListener { uri ->
                if (uri != null) {
                    ALog.d(TAG, "Adjust deferred deeplink received: $uri")
                    true
                } else {
                    false
                }
            },
        )

        Adjust.initSdk(config)
        ALog.d(TAG, "Adjust SDK initialised (env=$environment)")
    }

    /**
     * Tracks an event with both name and optional params.
     * Maps the analytics event name to the corresponding Adjust token.
     *
     * @param eventName Analytics event name.
     * @param params    Optional extras; `av_revenue` (Double) and `av_currency`
     *                  (String) are forwarded as Adjust revenue for purchase events.
     *
     * Unmapped event names are silently skipped.
     */
    fun trackEvent(eventName: String, params: Bundle?) {
        // Unmapped names return here, before the skip list and the debounce are checked.
        val token = eventTokens[eventName] ?: return

        // Skip ad-impression events that are tracked via AdjustAdRevenue instead.
        if (eventName in adRevenueEvents) {
            ALog.d(TAG, "Event '$eventName' skipped — ad revenue tracked via AdjustAdRevenue")
            return
        }

        when (eventName) {
            "app_open" -> {
                val now = System.currentTimeMillis()
                // lastAppOpenTime starts at 0, so the first open in a process always passes. Opens
                // at 0s and 20s send only one event; another at 31s is sent too.
                val elapsed = now - lastAppOpenTime
                if (elapsed < 30000L) {
                    ALog.d(
                        TAG,
                        "Event '$eventName' debounced (within 30000ms)",
                    )
                    return
                }
                // Updated only when an event is sent, so the window runs from the last sent open,
                // not the last attempt.
                lastAppOpenTime = now
                sendEvent(params, eventName, token, isRevenue = false)
            }

            "ac_ad_shown" -> {
                // Sent before the milestone check, so it is tracked even when prefs is null.
                sendEvent(params, eventName, token, isRevenue = false)

                // Own-ad milestone: notify Adjust once the 10th ad has been shown.
                val prefs = prefs ?: return
                // Once the flag is set the counter stops growing; both values persist across
                // restarts.
                if (!prefs.getBoolean("adjust_ten_ads_milestone_logged", false)) {
                    val newCount = prefs.getInt("adjust_ad_shown_count", 0) + 1
                    prefs.edit { putInt("adjust_ad_shown_count", newCount) }

                    // Fires on the 10th shown ad, when the stored count goes from 9 to 10.
                    if (newCount >= 10) {
                        // Tracked directly with the milestone token rather than through
                        // trackEvent, so no name-based rules apply.
                        val milestoneToken = eventTokens["10_ac_ads_shown"] ?: return
                        val adjustEvent = AdjustEvent(milestoneToken)
                        Adjust.trackEvent(adjustEvent)
                        // Set after tracking, so the milestone is sent once and the count stays at
                        // 10.
                        prefs.edit { putBoolean("adjust_ten_ads_milestone_logged", true) }
                        ALog.d(
                            TAG,
                            "Milestone fired: 10_ac_ads_shown (token=$milestoneToken, count=$newCount)",
                        )
                    }
                }
            }

            "av_in_app_subscription" -> {
                sendEvent(params, eventName, token, isRevenue = true)
            }

            "av_in_app_purchase" -> {
                sendEvent(params, eventName, token, isRevenue = true)
            }

            else -> {
                sendEvent(params, eventName, token, isRevenue = false)
            }
        }
    }

    /**
     * Convenience overload for events that carry no extra params.
     */
    fun trackEvent(eventName: String) = trackEvent(eventName, null)

    // ─── Deeplink handling ─────────────────────────────────────────────────────

    /**
     * Forwards a deeplink intent's data to Adjust for attribution.
     */
    fun handleDeeplink(intent: Intent?, activity: MainActivity) {
        val data = intent?.data ?: return
        ALog.d(TAG, "Processing deeplink: $data")
        val deeplink = AdjustDeeplink(data)
        Adjust.processDeeplink(deeplink, activity)
    }

    // ─── Ad revenue ────────────────────────────────────────────────────────────

    /**
     * Reports ad revenue to Adjust using [AdjustAdRevenue].
     *
     * Impression events in [adRevenueEvents] are skipped by [trackEvent], so
     * their revenue is only reported through this call — no double-counting.
     *
     * @param source    Ad revenue source.
     * @param revenue   Revenue amount; non-positive values are skipped.
     * @param currency  ISO 4217 currency code (e.g. "USD").
     * @param network   Mediation network name.
     * @param adUnit    Ad-unit identifier.
     * @param placement Ad placement.
     */
    fun trackAdRevenue(
        source: String,
        revenue: Double,
        currency: String,
        network: String? = null,
        adUnit: String? = null,
        placement: String? = null,
    ) {
        // Only strictly positive revenue is reported.
        if (revenue <= 0.0) {
            ALog.d(TAG, "Skipping AdjustAdRevenue with non-positive revenue=$revenue source=$source")
            return
        }

        val adRevenue = AdjustAdRevenue(source)
        adRevenue.setRevenue(revenue, currency)
        if (network != null) adRevenue.setAdRevenueNetwork(network)
        if (adUnit != null) adRevenue.setAdRevenueUnit(adUnit)
        if (placement != null) adRevenue.setAdRevenuePlacement(placement)
        Adjust.trackAdRevenue(adRevenue)

        ALog.d(TAG, "Tracked ad revenue: source=$source, revenue=$revenue $currency, network=$network, unit=$adUnit, placement=$placement")
    }

    // ─── Internal helpers ───────────────────────────────────────────────────────

    private fun sendEvent(params: Bundle?, eventName: String, token: String, isRevenue: Boolean) {
        val adjustEvent = AdjustEvent(token)
        if (isRevenue) {
            // Bundle.getDouble returns 0.0 for a missing key and currency falls back to USD;
            // revenue is attached only when positive.
            val revenue = params?.getDouble(MetaLogger.KEY_AV_REVENUE) ?: 0.0
            val currency = params?.getString(MetaLogger.KEY_AV_CURRENCY) ?: "USD"
            if (revenue > 0) {
                adjustEvent.setRevenue(revenue, currency)
            }
        }
        Adjust.trackEvent(adjustEvent)
        ALog.d(TAG, "Logging Adjust event: $eventName (token=$token)")
    }
}
