/*
 * PelririxStats is the single entry point of a stats SDK. initialise() stores the application
 * context, checks for a stored kill command, and then either starts the init requests or waits for
 * a client id before registering lifecycle tracking. The public dispatch methods check sdkState,
 * validate their arguments by throwing, build an event through StatsUtils and hand it to a fresh
 * coroutine on Dispatchers.IO. Firebase events pass through sendFirebaseEvent to the callback
 * registered by listenToFirebaseEvents; until that callback exists they are queued, then replayed
 * in order. Methods that read applicationContext need initialise() to have run first.
 */
package com.pelririx.android.stats

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.core.content.edit
import androidx.work.WorkManager
import com.pelririx.android.stats.ads.AdImpressionProvider
import com.pelririx.android.stats.ads.CustomImpressionProvider
import com.pelririx.android.stats.billing.BillingProvider
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.android.stats.exceptions.AdUnitException
import com.pelririx.android.stats.exceptions.InitException
import com.pelririx.android.stats.firebase.getRelevantAdClickedEvents
import com.pelririx.android.stats.firebase.getRelevantAdViewedEvents
import com.pelririx.android.stats.firebase.getRelevantCustomRevenueOccurredEvents
import com.pelririx.android.stats.lifecycle.PelririxActivityLifecycleTracker
import com.pelririx.logging.sdk.ALog
import com.pelririx.logging.sdk.AdbLoggingController
import com.pelririx.logging.sdk.config.ALogConfig
import app.stats.coroutines.sendAdImpressionEvent
import app.stats.coroutines.logBillingEvent
import app.stats.coroutines.StatsInitializer
import app.stats.tasks.runDauStartup
import json.JsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds process-wide state, so every caller shares one sdkState, one Firebase callback and one
 * early-event queue.
 */
object PelririxStats {
    const val TAG = "PelririxStats"

    /**
     * Volatile, so a state written inside the synchronized initialise() is seen by dispatch calls
     * on other threads, which read it without locking.
     */
    @Volatile
    var sdkState = SdkState.NOT_INITIALISED

    /**
     * Called on the main thread after a billing event is stored; by default it relays the purchase
     * to Firebase.
     */
    var purchaseListener: ((BillingProvider) -> Unit)? = { provider ->
        CoroutineScope(Dispatchers.IO).launch { billingPurchaseCoroutine(provider) }
    }

    /**
     * Set only by listenToFirebaseEvents; while it is null, sendFirebaseEvent queues events
     * instead of delivering them.
     */
    private var firebaseEventCallback: ((eventName: String, bundle: Bundle?) -> Unit)? = null

    // Firebase events sent before a callback is registered; replayed on the next event once it is.
    private val earlyFirebaseEventsList: MutableList<Pair<String, Bundle?>> = mutableListOf()

    /**
     * Assigned first in initialise(), even in non-main processes; reading it before that throws
     * UninitializedPropertyAccessException, which listenToFirebaseEvents avoids by checking
     * isInitialized.
     */
    lateinit var applicationContext: Context

    /**
     * The dispatch methods test only for NOT_INITIALISED and KILLED, so in WAITING_FOR_CDO_ID they
     * proceed as if the SDK were initialised.
     */
    enum class SdkState {
        NOT_INITIALISED, WAITING_FOR_CDO_ID, KILLED, INITIALISED
    }

    /**
     * Selects the provider label that dispatchAttributionData writes into the conversion event.
     */
    enum class AttributionDataType {
        DEFERRED_DEEP_LINK, APP_OPEN
    }

    /**
     * Returns "" when killed, otherwise the stored flow string; needs applicationContext, so call
     * it after initialise().
     */
    @JvmStatic
    fun getUserFlow(): String {
        if (sdkState == SdkState.KILLED) {
            ALog.d(TAG) { "SDK is killed" }
            return ""
        }
        return StatsUtils.prefs(applicationContext).userEcpmFlowString()
    }

    @JvmStatic
    fun setInitialECMPValue(value: Double, adUnitId: String) {
        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchEvent()")
        } else if (sdkState == SdkState.KILLED) {
            ALog.d(TAG) { "SDK is killed" }
            return
        }
        val prefs = StatsUtils.prefs(applicationContext)
        // Computed before the new value is stored, so it reflects the previous state: with nothing
        // stored yet it is true, and after an earlier call stored "1.5" it is false and the method
        // only overwrites the value and the ad unit id.
        val missingEcpmValue = prefs.prefs.getString("initial_ecpm_value", null)?.toDoubleOrNull() == null
        prefs.setInitialEcpmValue(value)
        prefs.setInitialEcpmAdUnitId(adUnitId)
        if (missingEcpmValue) {
            // The flow is recomputed only when none is saved yet and both cached group JSON
            // strings are non-blank.
            if (prefs.userEcpmFlowString().isBlank() &&
                prefs.prefs.getString("user_flow_group_json_key", "").orEmpty().isNotBlank() &&
                prefs.prefs.getString("user_tier_group_json_key", "").orEmpty().isNotBlank()
            ) {
                StatsUtils.calculateAndSaveFlowFromCachedSegmentationGroups(applicationContext)
            }
            // Sends the config request using the cached install referrer, advertising id, install
            // source and app version; the stored values may be null.
            StatsUtils.sendConfigRequest(
                applicationContext,
                prefs.prefs.getString("install_referer", null),
                prefs.prefs.getString("advertising_id", null),
                prefs.getInstallSource(),
                prefs.getAppVersion()
            )
        }
    }

    /**
     * A null or empty ad unit id is logged as an error but does not stop the event, which is built
     * with the id as given.
     */
    fun dispatchAdClickedEvent(adUnitId: String?) {
        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchAdClickedEvent()")
        } else if (sdkState == SdkState.KILLED) {
            ALog.d(TAG) { "SDK is killed" }
            return
        }
        if (adUnitId.isNullOrEmpty()) {
            try {
                throw AdUnitException("Ad unit string cannot be null or empty")
            } catch (e: AdUnitException) {
                ALog.e { e.message ?: "dispatchAdViewedEvent: AdUnitException" }
            }
        }
        val event = StatsUtils.makeEvent(
            InternalEventKey.AD_CLICKED.printableName,
            mapOf("adunit" to adUnitId)
        )
        // Starts a new scope for each call, so the method returns before the event is inserted and
        // no caller can cancel the insert.
        CoroutineScope(Dispatchers.IO).launch {
            eventInsertCoroutine(event)
        }
    }

    /**
     * Has no NOT_INITIALISED check and passes a null adPlatform on as "". A call with exactly two
     * arguments resolves to the two-parameter overload below, because Kotlin prefers the candidate
     * that needs no default value.
     */
    fun dispatchAdImpressionEvent(value: Double?, currency: String?, adPlatform: String? = "") {
        if (sdkState == SdkState.KILLED) {
            ALog.d(TAG) { "SDK is killed" }
            return
        }
        if (value == null) {
            throw IllegalArgumentException("Value argument is null")
            return
        }
        if (currency == null) {
            throw IllegalArgumentException("Currency argument is null")
            return
        }
        dispatchAdImpressionEvent(CustomImpressionProvider(value, currency, adPlatform = adPlatform ?: ""))
    }

    /**
     * Follows the same checks as dispatchAdClickedEvent, but the event goes to adViewedCoroutine
     * instead of the plain insert.
     */
    fun dispatchAdViewedEvent(adUnitId: String?) {
        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchAdViewedEvent()")
        } else if (sdkState == SdkState.KILLED) {
            ALog.d(TAG) { "SDK is killed" }
            return
        }
        if (adUnitId.isNullOrEmpty()) {
            try {
                throw AdUnitException("Ad unit string cannot be null or empty")
            } catch (e: AdUnitException) {
                ALog.e { e.message ?: "dispatchAdViewedEvent: AdUnitException" }
            }
        }
        val event = StatsUtils.makeEvent(
            InternalEventKey.AD_VIEWED.printableName,
            mapOf("adunit" to adUnitId)
        )
        CoroutineScope(Dispatchers.IO).launch {
            adViewedCoroutine(event)
        }
    }

    /**
     * The arguments are checked before the kill state, so a null argument throws even when the SDK
     * is killed, and this method has no NOT_INITIALISED check.
     */
    fun dispatchAttributionData(
        context: Context?,
        type: AttributionDataType?,
        dataMap: Map<String, Any>?
    ) {
        if (context == null) {
            throw IllegalArgumentException("Context is null")
            return
        }
        if (type == null) {
            throw IllegalArgumentException("Attribution type is null")
            return
        }
        if (dataMap == null) {
            throw IllegalArgumentException("Attribution data map is null")
            return
        }
        if (sdkState == SdkState.KILLED) {
            ALog.d(TAG) { "SDK is killed" }
            return
        }
        val newMap = HashMap<String, Any?>()
        val provider = when (type) {
            AttributionDataType.DEFERRED_DEEP_LINK -> "appsflyer_deferred_deep_linking"
            AttributionDataType.APP_OPEN -> "appsflyer_app_open"
        }
        // The event carries two keys: the provider label chosen above, and the caller's data after
        // StatsUtils.removeNullKeyEntriesFromMap.
        newMap["av_stats_attribution_provider"] = provider
        newMap["av_stats_attribution_data"] = StatsUtils.removeNullKeyEntriesFromMap(dataMap)
        val event = StatsUtils.makeEvent(InternalEventKey.AV_STATS_CONVERSION.printableName, newMap)
        // Uses the caller's context rather than applicationContext for tracking.
        CoroutineScope(Dispatchers.IO).launch {
            trackEventCoroutine(context, event)
        }
    }

    /**
     * The kill check comes before the null check, so a null provider is ignored when killed; there
     * is no initialisation check.
     */
    fun dispatchBillingEvent(billingProvider: BillingProvider?) {
        if (sdkState == SdkState.KILLED) {
            ALog.d(TAG) { "SDK is killed" }
            return
        }
        if (billingProvider == null) {
            throw IllegalArgumentException("Billing Provider is null")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            logBillingEvent(billingProvider)
        }
    }

    /**
     * The checks run in order (name, form, length, currency blank, three letters, known currency,
     * value) and the first failure throws; for example, eventValue = Double.NaN passes every name
     * and currency check and then throws "Event value is null or not a number".
     */
    fun dispatchCustomRevenueEvent(eventName: String?, eventValue: Double?, eventCurrency: String?) {
        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchEvent()")
        } else if (sdkState == SdkState.KILLED) {
            ALog.d(TAG) { "SDK is killed" }
            return
        }
        if (eventName.isNullOrBlank()) {
            throw IllegalArgumentException("Event name should not be null or blank")
            return
        }
        if (!StatsUtils.isValidForm(eventName)) {
            throw IllegalArgumentException("Event name should contain only uppercase letters (A-Z), digits (0-9), and underscores (_)")
            return
        }
        if (!StatsUtils.isWithin255CharLength(eventName)) {
            throw IllegalArgumentException("Event name should not be longer then 256 chars")
            return
        }
        if (eventCurrency.isNullOrBlank()) {
            throw IllegalArgumentException("Event currency should is null or blank")
            return
        }
        if (!StatsUtils.isThreeLetters(eventCurrency)) {
            throw IllegalArgumentException("Event currency should be 3 letters!")
            return
        }
        if (!StatsUtils.isValidCurrency(eventCurrency)) {
            throw IllegalArgumentException("Unknown currency, please use a valid currency!")
            return
        }
        if (eventValue == null || eventValue.isNaN()) {
            throw IllegalArgumentException("Event value is null or not a number")
            return
        }
        // The event gets the uppercased name and currency, while customRevenueCoroutine receives
        // the strings exactly as passed.
        val event = StatsUtils.makeCustomRevenueEvent(eventName.uppercase(), eventValue, eventCurrency.uppercase())
        CoroutineScope(Dispatchers.IO).launch {
            customRevenueCoroutine(
                event,
                eventName,
                eventValue,
                eventCurrency
            )
        }
    }

    /**
     * A null context or event name throws before sdkState is checked; shouldDispatchImmediately,
     * the key and the raw params are all passed on to conditionalTrackCoroutine.
     */
    fun dispatchEvent(
        context: Context?,
        eventName: InternalEventKey?,
        optionalParams: Map<String, Any>? = null,
        shouldDispatchImmediately: Boolean? = true
    ) {
        if (context == null) {
            throw IllegalArgumentException("Context is null")
            return
        }
        if (eventName == null) {
            throw IllegalArgumentException("EventName is null")
            return
        }
        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchEvent()")
        } else if (sdkState == SdkState.KILLED) {
            ALog.d(TAG) { "SDK is killed" }
            return
        }
        val event = StatsUtils.makeEvent(eventName.printableName, optionalParams)
        CoroutineScope(Dispatchers.IO).launch {
            conditionalTrackCoroutine(
                context,
                event,
                shouldDispatchImmediately, eventName, optionalParams
            )
        }
    }

    /**
     * Synchronized, so concurrent calls cannot both pass the NOT_INITIALISED check. The context
     * and logging are set up on every call, even one that returns early.
     */
    @Synchronized
    fun initialise(application: Application, acId: String? = null, apId: String? = null) {
        applicationContext = application.applicationContext

        ALogConfig.initialize(applicationContext, AdbLoggingController.ConsumerType.LIBRARY)

        // In any other process applicationContext is set but sdkState stays NOT_INITIALISED, so
        // the dispatch methods that check it throw InitException there.
        if (!StatsUtils.isMainProcess(applicationContext)) {
            ALog.d(TAG) { "Not main process !!!" }
            return
        }
        if (sdkState != SdkState.NOT_INITIALISED) {
            return
        }

        val prefs = StatsUtils.prefs(applicationContext)
        // A stored kill command disables the SDK for this run.
        val killString = prefs.prefs.getString("stats_kill_switch_command", "").orEmpty()
        // Any stored command containing "kill_stats" sets KILLED and cancels both unique dispatch
        // workers. Lifecycle tracking and startup work are then skipped, and the command is read
        // again from prefs on each launch.
        if (killString.contains("kill_stats")) {
            sdkState = SdkState.KILLED
            cancelWorkers(applicationContext)
            ALog.d(TAG) { "Kill command is on, stopping SDK" }
            return
        }

        // The ids are written only when non-null, so passing null keeps any id stored by an
        // earlier run.
        if (acId != null) {
            prefs.prefs.edit {
                putString("acid", acId)
            }
        }
        if (apId != null) {
            prefs.prefs.edit {
                putString("apid", apId)
            }
        }
        // When StatsUtils.isCdoPResent() is true and no client id has yet been recorded as
        // received, init waits and fetches it on IO; otherwise the init requests start at once and
        // the state becomes INITIALISED synchronously.
        if (StatsUtils.isCdoPResent() &&
            prefs.prefs.getBoolean("is_cdo_clid_received", false).not()
        ) {
            sdkState = SdkState.WAITING_FOR_CDO_ID
            CoroutineScope(Dispatchers.IO).launch { fetchClientIdCoroutine(prefs, acId, apId) }
        } else {
            ALog.d(TAG) { "init requested" }
            StatsUtils.initRequests(applicationContext, acId, apId)
            sdkState = SdkState.INITIALISED
        }

        application.registerActivityLifecycleCallbacks(PelririxActivityLifecycleTracker())
        // Both steps run in one Main coroutine, so runDauStartup finishes before StatsInitializer
        // is invoked.
        CoroutineScope(Dispatchers.Main).launch {
            runDauStartup(applicationContext)
            StatsInitializer(applicationContext)()
        }
    }

    fun listenToFirebaseEvents(firebaseEventCallback: ((eventName: String, bundle: Bundle?) -> Unit)?) {
        if (firebaseEventCallback == null) {
            throw IllegalArgumentException("Firebase Event Callback is null")
            return
        }
        // Replaces any earlier callback; queued events go to whichever callback is set when the
        // next event is sent.
        this.firebaseEventCallback = firebaseEventCallback
        // Registering the callback after initialise() sends any due retention events, which also
        // flushes events queued before the callback existed.
        if (::applicationContext.isInitialized) {
            dispatchRetentionEventsIfNeeded()
        }
    }

    fun reportPurchase(originalJson: String?) {
        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchAdClickedEvent()")
        } else if (sdkState == SdkState.KILLED) {
            ALog.d(TAG) { "SDK is killed" }
            return
        }
        if (originalJson.isNullOrBlank()) {
            throw IllegalArgumentException("The originalJson should not be null or blank")
            return
        }
        // JSONObject throws JSONException on malformed input, on the caller's thread. The
        // "details" array is always empty, because the list it iterates is empty.
        val json = JSONObject(originalJson)
        val builder = JsonBuilder {
            put("purchase", json)
            val array = JSONArray()
            emptyList<Any>().forEach { array.put(it) }
            put("details", array)
        }
        CoroutineScope(Dispatchers.IO).launch {
            purchaseUpdateCoroutine(builder)
        }
    }

    /**
     * A null bundle becomes an empty Bundle. A null name throws even when killed, because that
     * check comes first.
     */
    @Synchronized
    fun sendFirebaseEvent(eventName: String?, bundle: Bundle? = Bundle()) {
        val currentBundle = bundle ?: Bundle()
        if (eventName == null) {
            throw IllegalArgumentException("Event Name is null")
        } else if (sdkState == SdkState.KILLED) {
            ALog.d(TAG) { "SDK is killed" }
            return
        }

        // Queued events are delivered before the current one; for example, A and B sent before
        // registration followed by C afterwards reach the callback as A, B, C.
        if (firebaseEventCallback != null) {
            processEarlyFirebaseEvents()
            firebaseEventCallback?.invoke(eventName, currentBundle)
            if (currentBundle.isEmpty) {
                ALog.d(TAG) { "firebase event: $eventName" }
            } else {
                ALog.d(TAG) {
                    "firebase event: $eventName with bundle: $currentBundle"
                }
            }
        } else {
            earlyFirebaseEventsList.add(Pair(eventName, currentBundle))
        }
    }

    /**
     * Like the billing dispatch, it checks only for KILLED, then sends the provider's impression
     * on IO.
     */
    fun dispatchAdImpressionEvent(adImpressionProvider: AdImpressionProvider?) {
        if (sdkState == SdkState.KILLED) {
            ALog.d(TAG) { "SDK is killed" }
            return
        }
        if (adImpressionProvider == null) {
            throw IllegalArgumentException("Ad Impression Provider is null")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            sendAdImpressionEvent(adImpressionProvider)
        }
    }

    fun dispatchAdImpressionEvent(value: Double?, currency: String?) {
        if (sdkState == SdkState.KILLED) {
            ALog.d(TAG) { "SDK is killed" }
            return
        }
        if (value == null) {
            throw IllegalArgumentException("Value argument is null")
            return
        }
        if (currency == null) {
            throw IllegalArgumentException("Currency argument is null")
            return
        }
        // Leaves out adPlatform, so CustomImpressionProvider uses its own default.
        dispatchAdImpressionEvent(CustomImpressionProvider(value, currency))
    }

    /**
     * Builds the revenue event from the uppercased name alone, with no value or currency;
     * revenueEventCoroutine gets the name as passed.
     */
    fun dispatchCustomRevenueEvent(eventName: String?) {
        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchEvent()")
        } else if (sdkState == SdkState.KILLED) {
            ALog.d(TAG) { "SDK is killed" }
            return
        }
        if (eventName == null) {
            throw IllegalArgumentException("EventName is null")
            return
        }
        if (!StatsUtils.isValidForm(eventName)) {
            throw IllegalArgumentException("Event name should contain only uppercase letters (A-Z), digits (0-9), and underscores (_)")
            return
        }
        if (!StatsUtils.isWithin255CharLength(eventName)) {
            throw IllegalArgumentException("Event name should not be longer then 256 chars")
            return
        }
        val event = StatsUtils.makeCustomRevenueEvent(eventName.uppercase())
        CoroutineScope(Dispatchers.IO).launch {
            revenueEventCoroutine(event, eventName)
        }
    }

    /**
     * StatsUtils.onAdViewed returns the keys for this view; only those getRelevantAdViewedEvents
     * keeps are sent, each with an empty bundle.
     */
    internal fun onAdViewed() {
        val keysList = StatsUtils.onAdViewed(applicationContext)
        getRelevantAdViewedEvents(keysList).forEach { sendFirebaseEvent(it.key) }
    }

    internal fun onAdClicked() {
        val keysList = StatsUtils.onAdClicked(applicationContext)
        getRelevantAdClickedEvents(keysList).forEach { sendFirebaseEvent(it.key) }
    }

    /**
     * A null or zero value, or a null or empty currency, sends the bare event name; for example,
     * 2.5 with "USD" instead sends a bundle holding value/currency and the same pair again as
     * av_revenue/av_currency.
     */
    internal fun onCustomRevenueOccurred(
        eventName: String,
        eventValue: Double? = 0.0,
        eventCurrency: String? = ""
    ) {
        val keyList = StatsUtils.onCustomRevenueOccurred(applicationContext)
        getRelevantCustomRevenueOccurredEvents(keyList).forEach { sendFirebaseEvent(it.key) }
        if (eventValue == null ||
            eventValue == 0.0 ||
            eventCurrency.isNullOrEmpty()
        ) {
            sendFirebaseEvent(eventName)
            return
        }
        val bundle = Bundle()
        bundle.putDouble("value", eventValue)
        bundle.putString("currency", eventCurrency)
        bundle.putDouble("av_revenue", eventValue)
        bundle.putString("av_currency", eventCurrency)
        sendFirebaseEvent(eventName, bundle)
    }

    /**
     * Replays in insertion order, then clears the list, so each early event is delivered once.
     */
    private fun processEarlyFirebaseEvents() {
        if (earlyFirebaseEventsList.isEmpty()) {
            return
        }
        earlyFirebaseEventsList.forEach {
            val bundle = it.second ?: Bundle()
            firebaseEventCallback?.invoke(it.first, bundle)
            if (bundle.isEmpty) {
                ALog.d(TAG) { "firebase event (early): ${it.first}" }
            } else {
                ALog.d(TAG) {
                    "firebase event (early): ${it.first} with bundle: $bundle"
                }
            }
        }
        earlyFirebaseEventsList.clear()
    }

    /**
     * Each relevant retention key is sent through sendFirebaseEvent with an empty bundle, which
     * also drains the early-event queue.
     */
    private fun dispatchRetentionEventsIfNeeded() {
        StatsUtils.getRelevantRetentionEvents(applicationContext).forEach { sendFirebaseEvent(it.key) }
    }

    /**
     * Cancels work by its two unique names only; other WorkManager work is left running.
     */
    internal fun cancelWorkers(context: Context) {
        val WM = WorkManager.getInstance(context)
        WM.cancelUniqueWork("quick_stats_dispatch_worker")
        WM.cancelUniqueWork("quick_config_dispatch_worker")
    }
}
