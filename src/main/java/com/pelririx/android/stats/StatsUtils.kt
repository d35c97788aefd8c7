package com.pelririx.android.stats

import android.content.Context
import android.content.SharedPreferences
import app.stats.coroutines.CfgGuidListener
import kotlinx.coroutines.suspendCancellableCoroutine
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.telephony.TelephonyManager
import androidx.core.content.pm.PackageInfoCompat
import androidx.room.Room
import com.pelririx.android.stats.events.Event
import com.pelririx.android.stats.events.IapEvent
import com.pelririx.android.stats.events.SubEvent
import app.stats.coroutines.DeleteIapEventContinuation
import app.stats.coroutines.DeleteSubEventContinuation
import app.stats.coroutines.GetSubEventContinuation
import app.stats.coroutines.IapEventsContinuation
import app.stats.coroutines.InsertSubEventContinuation
import app.stats.coroutines.SubEventsContinuation
import app.stats.coroutines.UpdateSubEventContinuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.android.stats.firebase.FirebaseKey
import com.pelririx.android.stats.storage.StatsDatabase
import com.pelririx.android.stats.storage.StatsDatabase_Impl
import com.pelririx.logging.sdk.ALog
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import android.os.Bundle
import android.util.Base64
import app.network.CommandBuilder
import app.network.Response
import app.network.StatsSender
import app.scheduling.ConfigDispatchScheduler
import app.scheduling.StatsDispatchScheduler
import app.stats.coroutines.ConfigResponseHandler
import app.stats.coroutines.uploadEvents
import app.stats.coroutines.AdvertisingIdFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.pelririx.android.stats.exceptions.InitException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import stats.db.StatsPreferences
import java.util.Currency
import java.util.UUID
import java.util.concurrent.TimeUnit

object StatsUtils {

    const val BILLING_SDK_VERSION = "7.1.1"

    private const val EVENTS_PER_REQUEST = 500

    @Volatile
    private var db: StatsDatabase_Impl? = null

    @Volatile
    private var appContext: Context? = null

    @JvmStatic
    fun prefs(context: Context): StatsPreferences =
        StatsPreferences(context.applicationContext).also { appContext = context.applicationContext }

    fun getDb(context: Context): StatsDatabase_Impl =
        db ?: synchronized(this) {
            db ?: (Room.databaseBuilder(context.applicationContext, StatsDatabase::class.java, "pelririx_stats_database")
                .allowMainThreadQueries().build() as StatsDatabase_Impl).also { db = it }
        }

    @JvmStatic
    fun makeEvent(name: String, optionalParams: Map<String, Any?>?): Event {
        val params = optionalParams?.takeIf { it.isNotEmpty() }?.let { JSONObject(it).toString() }
        return Event(name, UUID.randomUUID().toString(), System.currentTimeMillis(), localCgid(), params)
    }

    fun makeCustomRevenueEvent(eventName: String): Event =
        makeEvent(InternalEventKey.CUSTOM_REVENUE.printableName, mapOf("custom-revenue-name" to eventName))

    fun makeCustomRevenueEvent(eventName: String, value: Double, currency: String): Event =
        makeEvent(
            InternalEventKey.CUSTOM_REVENUE.printableName,
            mapOf("custom-revenue-name" to eventName, "value" to value, "currency" to currency)
        )

    private fun localCgid(): String =
        appContext?.let { prefs(it).cgid() } ?: ""

    fun insertEvent(context: Context, event: Event) {
        ALog.d(PelririxStats.TAG) { describeInsertEvent(event) }
        getDb(context).eventDao().insertEvents(event)
    }

    fun insertEvents(context: Context, events: List<Event>) {
        getDb(context).eventDao().insertEvents(*events.toTypedArray())
    }

    fun getEvents(context: Context): List<Event> =
        @Suppress("UNCHECKED_CAST")
        (getDb(context).eventDao().loadEvents(EVENTS_PER_REQUEST) as List<Event>)

    fun deleteEvents(context: Context, events: List<Event>) {
        if (events.isNotEmpty()) getDb(context).eventDao().deleteByEventIds(ArrayList(events.map { it.eventId }))
    }

    /**
     * Asks the stats provider, which lives in the main process, whether this process is it.
     */
    fun isMainProcess(context: Context): Boolean = try {
        context.contentResolver.call(
            Uri.parse("content://${context.packageName}.StatsContentProvider"),
            "isMainProcess",
            Process.myPid().toString(),
            null
        )?.getBoolean("isMainProcess", true) ?: true
    } catch (e: Exception) {
        ALog.e(PelririxStats.TAG) { "isMainProcess: $e" }
        true
    }

    fun isCdoPResent(): Boolean = try {
        Class.forName("com.calldorado.configs.ClientConfig")
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    var cdoSharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    /**
     * The Calldorado client id ("b1-..."), waiting until the Calldorado SDK has stored it.
     */
    suspend fun getValidCdoClientId(context: Context): String {
        val cdoPrefs = context.getSharedPreferences("cdo_config_client", Context.MODE_PRIVATE)
        cdoPrefs.getString("cfgGuid", null)?.takeIf { it.startsWith("b1-") }?.let { return it }
        return suspendCancellableCoroutine { continuation ->
            val listener = CfgGuidListener(cdoPrefs, continuation)
            cdoSharedPreferenceChangeListener = listener
            cdoPrefs.registerOnSharedPreferenceChangeListener(listener)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getAllIapEvents(context: Context): List<IapEvent?> =
        suspendCoroutineUninterceptedOrReturn<Any?> { getDb(context).iapEventDao().loadIapEvents(IapEventsContinuation(it)) } as List<IapEvent?>

    @Suppress("UNCHECKED_CAST")
    suspend fun getAllSubEvents(context: Context): List<SubEvent?> =
        suspendCoroutineUninterceptedOrReturn<Any?> { getDb(context).subEventDao().loadAllSubEvents(SubEventsContinuation(it)) } as List<SubEvent?>

    suspend fun getSubEvent(context: Context, orderId: String): SubEvent? =
        suspendCoroutineUninterceptedOrReturn<Any?> { getDb(context).subEventDao().observeSubEventsByOrderId(orderId, GetSubEventContinuation(it)) } as SubEvent?

    suspend fun insertSubEvent(context: Context, event: SubEvent) {
        suspendCoroutineUninterceptedOrReturn<Any?> { getDb(context).subEventDao().insertSubEvent(event, InsertSubEventContinuation(it)) }
    }

    suspend fun updateSubEvent(context: Context, orderId: String, renewCount: Int) {
        suspendCoroutineUninterceptedOrReturn<Any?> { getDb(context).subEventDao().updateRenewCount(orderId, renewCount, UpdateSubEventContinuation(it)) }
    }

    suspend fun deleteSubEvent(context: Context, orderId: String) {
        suspendCoroutineUninterceptedOrReturn<Any?> { getDb(context).subEventDao().deleteSubEventsByOrderId(orderId, DeleteSubEventContinuation(it)) }
    }

    suspend fun deleteIapEvent(context: Context, orderId: String) {
        suspendCoroutineUninterceptedOrReturn<Any?> { getDb(context).iapEventDao().deleteByOrderId(orderId, DeleteIapEventContinuation(it)) }
    }

    /**
     * The stored purchase and subscription order ids that the current lists no longer hold.
     */
    suspend fun extractCanceledPurchasesOrderIdSets(
        context: Context,
        purchaseList: List<*>,
        subList: List<*>
    ): Pair<Set<String?>, Set<String?>> {
        val purchases = purchaseList.map { it as? String }.toSet()
        val subscriptions = subList.map { it as? String }.toSet()
        return Pair(
            getAllIapEvents(context).map { it?.orderId }.filter { it !in purchases }.toSet(),
            getAllSubEvents(context).map { it?.orderId }.filter { it !in subscriptions }.toSet()
        )
    }

    /**
     * Relays a subscription renewal, with the milestone key at 5, 10 and 20 renewals.
     */
    fun sendSubEventToFirebase(renewCount: Int) {
        PelririxStats.sendFirebaseEvent(FirebaseKey.SubRenewed.key)
        when (renewCount) {
            5 -> FirebaseKey.SubRenewed5
            10 -> FirebaseKey.SubRenewed10
            20 -> FirebaseKey.SubRenewed20
            else -> null
        }?.let { PelririxStats.sendFirebaseEvent(it.key) }
    }

    fun isValidForm(eventName: String): Boolean = eventName.matches(Regex("[A-Z0-9_]+"))

    fun isWithin255CharLength(eventName: String): Boolean = eventName.length <= 255

    fun isThreeLetters(currency: String): Boolean = currency.matches(Regex("[A-Za-z]{3}"))

    fun isValidCurrency(currency: String): Boolean = try {
        Currency.getInstance(currency.uppercase())
        true
    } catch (e: IllegalArgumentException) {
        false
    }

    fun removeNullKeyEntriesFromMap(map: Map<out String?, Any?>): Map<String, Any?> {
        val result = HashMap<String, Any?>()
        map.forEach { (k, v) -> if (k != null) result[k] = v }
        return result
    }

    private fun increment(context: Context, key: String): Long {
        val preferences = prefs(context).prefs
        val count = preferences.getLong(key, 0L) + 1
        preferences.edit().putLong(key, count).apply()
        return count
    }

    /** Counts the ad views and returns the new count. */
    fun onAdViewed(context: Context): Long = increment(context, "ad_view_count")

    /** Counts the ad clicks and returns the new count. */
    fun onAdClicked(context: Context): Long = increment(context, "ad_click_count")

    /** Counts the custom revenue events and returns the new count. */
    fun onCustomRevenueOccurred(context: Context): Long = increment(context, "custom_revenue_occurences")

    fun firstInstallTime(context: Context): Long =
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime

    fun lastUpdateTime(context: Context): Long =
        context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime

    /**
     * The retention events whose day has come and that were not sent before; each is marked sent.
     */
    fun getRelevantRetentionEvents(context: Context): List<FirebaseKey.AvStatsRetention> {
        val installTime = try {
            firstInstallTime(context)
        } catch (e: PackageManager.NameNotFoundException) {
            return emptyList()
        }
        val days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - installTime)
        val preferences = prefs(context).prefs
        return FirebaseKey.AdClicked.getAllAvStatsRetentionEvents().filter {
            days >= it.triggeredOnDay && !preferences.getBoolean(it.key, false)
        }.onEach { preferences.edit().putBoolean(it.key, true).apply() }
    }

    /**
     * The tier group whose [min, max) range holds the initial eCPM picks the flow of the flow group
     * with the same tier.
     */
    fun calculateAndSaveFlowFromCachedSegmentationGroups(context: Context) {
        val preferences = prefs(context)
        val ecpm = preferences.prefs.getString("initial_ecpm_value", null)?.toDoubleOrNull() ?: return
        val tiers = JSONArray(preferences.prefs.getString("user_tier_group_json_key", null) ?: return)
        val flows = JSONArray(preferences.prefs.getString("user_flow_group_json_key", null) ?: return)
        val tier = (0 until tiers.length()).map { tiers.getJSONObject(it) }.firstOrNull {
            ecpm >= it.optDouble("min", Double.NEGATIVE_INFINITY) && ecpm < it.optDouble("max", Double.POSITIVE_INFINITY)
        }?.optString("name") ?: return
        (0 until flows.length()).map { flows.getJSONObject(it) }.firstOrNull { it.optString("tier") == tier }
            ?.optString("flow")?.let {
                ALog.d(PelririxStats.TAG) { describeSavingFlow(it) }
                preferences.setUserEcpmFlowString(it)
            }
    }

    fun parseUserSegmentationData(context: Context, segments: JSONObject) {
        val editor = prefs(context).prefs.edit()
        try {
            segments.optJSONArray("user-tier-group")?.let {
                ALog.d(PelririxStats.TAG) { describeUserTierGroup(it) }
                editor.putString("user_tier_group_json_key", it.toString())
            }
            segments.optJSONArray("user-flow-group")?.let {
                ALog.d(PelririxStats.TAG) { describeUserFlowGroup(it) }
                editor.putString("user_flow_group_json_key", it.toString())
            }
        } finally {
            editor.commit()
        }
        segments.optString("user-flow").takeIf { it.isNotEmpty() }?.let {
            ALog.d(PelririxStats.TAG) { describeUserFlowReceived(it) }
            prefs(context).setUserEcpmFlowString(it)
        } ?: calculateAndSaveFlowFromCachedSegmentationGroups(context)
    }

    val localPrefs: StatsPreferences
        get() = prefs(PelririxStats.applicationContext)

    /**
     * The FirebaseKey events due at this impression: the plain one every time, the numbered one on
     * the 2nd to 5th impression.
     */
    fun getRelevantAdImpressionEvents(): List<FirebaseKey> {
        val count = increment(PelririxStats.applicationContext, "ad_impression_count")
        val numbered = mapOf(
            2L to FirebaseKey.AdImpression2, 3L to FirebaseKey.AdImpression3,
            4L to FirebaseKey.AdImpression4, 5L to FirebaseKey.AdImpression5
        )
        return listOfNotNull(FirebaseKey.AdImpression, numbered[count])
    }

    fun initRequests(context: Context, acid: String?, apid: String?) {
        val preferences = prefs(context)
        acid?.let { preferences.putValue(it, "acid") }
        apid?.let { preferences.putValue(it, "apid") }
        sendConfigRequest(context)
        StatsDispatchScheduler.enqueueStatsDispatch(context)
        ConfigDispatchScheduler.enqueueConfigDispatch(context)
    }

    /**
     * Uploads the stored events; only one request runs at a time.
     */
    suspend fun sendStatsRequest(context: Context) {
        if (CommandBuilder.active) return
        CommandBuilder.active = true
        uploadEvents(context)
    }

    @JvmOverloads
    fun sendConfigRequest(
        context: Context,
        referrer: String? = null,
        advertisingId: String? = null,
        installSource: String? = null,
        appVersion: String? = null
    ) {
        if (CommandBuilder.enabled) return
        val preferences = prefs(context)
        val command = CommandBuilder.buildCommand(
            context,
            referrer ?: preferences.prefs.getString("install_referer", null),
            advertisingId ?: preferences.prefs.getString("advertising_id", null),
            preferences.fetchAcid(),
            preferences.fetchApid()
        )
        ALog.d(PelririxStats.TAG) { describeConfigRequest(command) + " source=$installSource version=$appVersion" }
        CommandBuilder.enabled = true
        CommandBuilder.timestamp = System.currentTimeMillis()
        StatsSender().apply { setBody(command.toString()) }.send(ConfigResponseHandler(context))
    }

    /**
     * Reads the advertising id in the background; the callback gets it when one was read.
     */
    fun getAdvertiserId(context: Context, callback: (String) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch { AdvertisingIdFetcher(context) { it?.let(callback) }.invoke() }
    }

    /**
     * Stores one DAU event per UTC day; true when one was stored now. The start-up and an
     * activity's start may ask at once, so one asks at a time.
     */
    @Synchronized
    fun addDausIfMissing(context: Context): Boolean {
        val preferences = prefs(context)
        val now = System.currentTimeMillis()
        val today = TimeUnit.MILLISECONDS.toDays(now)
        if (preferences.prefs.contains("latest_dau_timestamp") &&
            TimeUnit.MILLISECONDS.toDays(preferences.prefs.getLong("latest_dau_timestamp", 0L)) == today
        ) return false
        preferences.setLatestDauTimestamp(now)
        insertEvent(context, makeEvent(InternalEventKey.DAU.printableName, null))
        return true
    }

    fun getAndroidModelManufacturer(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    fun getAndroidVersion(): String = Build.VERSION.RELEASE

    fun getApplicationId(context: Context): String = context.packageName

    fun getMcc(context: Context): String? = networkOperator(context)?.take(3)

    fun getMnc(context: Context): String? = networkOperator(context)?.drop(3)

    private fun networkOperator(context: Context): String? =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.networkOperator?.takeIf { it.length > 3 }

    fun getVersionName(context: Context): String? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        ALog.e(PelririxStats.TAG) { describeVersionNameError(e) }
        null
    }

    fun getVersionCode(context: Context): Long? = try {
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    } catch (e: PackageManager.NameNotFoundException) {
        ALog.e(PelririxStats.TAG) { describeVersionCodeError(e) }
        null
    }

    fun sendConfigOnFaileFirebaseEvents(e: IOException) {
        PelririxStats.sendFirebaseEvent("event_config_failure", Bundle().apply { putString("message", e.message) })
    }

    fun sendConfigBadResponseFirebaseEvents(response: Response) {
        PelririxStats.sendFirebaseEvent("event_config_bad_response", Bundle().apply {
            putInt("code", response.status)
            putString("message", response.message)
        })
    }

    /**
     * True when the system property is set to true or 1 (adb shell setprop).
     */
    fun getSystemDebugProperty(name: String): Boolean = try {
        val value = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
            .invoke(null, name) as String?
        value == "true" || value == "1"
    } catch (e: Exception) {
        ALog.e(PelririxStats.TAG) { describeSystemDebugError(e) }
        false
    }

    /**
     * The stats server's endpoint: manifest meta-data com.pelririx.android.stats.SERVER_URL when set,
     * else the given one.
     */
    fun serverUrl(default: String): String =
        PelririxStats.applicationContext.applicationInfo.metaData
            ?.getString("com.pelririx.android.stats.SERVER_URL") ?: default

    /**
     * AES key of the payloads: manifest meta-data com.pelririx.android.stats.key (Base64, 16 bytes).
     */
    private fun payloadKey(): SecretKeySpec {
        val context = PelririxStats.applicationContext
        val key = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("com.pelririx.android.stats.key")
            ?: throw InitException("Please add com.pelririx.android.stats.key to manifest")
        return SecretKeySpec(Base64.decode(key, Base64.DEFAULT), "AES")
    }

    /**
     * GZip, then AES/CBC with a random IV written before the cipher text.
     */
    fun encryptAndCompress(text: String): ByteArray {
        val zipped = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(text.toByteArray()) } }.toByteArray()
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, payloadKey(), IvParameterSpec(iv))
        return iv + cipher.doFinal(zipped)
    }

    fun decryptAES(data: ByteArray): ByteArray? = try {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, payloadKey(), IvParameterSpec(data, 0, 16))
        cipher.doFinal(data, 16, data.size - 16)
    } catch (e: GeneralSecurityException) {
        ALog.e(PelririxStats.TAG) { "decryptAES: $e" }
        null
    }

    fun decompressWithGZip(data: ByteArray): ByteArray = GZIPInputStream(data.inputStream()).use { it.readBytes() }

    @JvmStatic
    fun describeConfigRequest(request: JSONObject) = "config request: $request"
    @JvmStatic
    fun describeInsertEvent(event: Event) = "insert event: ${event.name}"
    @JvmStatic
    fun describeDispatchedEvent(event: Event) = "dispatched event: ${event.name}"
    @JvmStatic
    fun describeUserTierGroup(array: JSONArray) = "user tier group: $array"
    @JvmStatic
    fun describeUserFlowGroup(array: JSONArray) = "user flow group: $array"
    @JvmStatic
    fun describeVersionCodeError(e: PackageManager.NameNotFoundException) = "version code not found: $e"
    @JvmStatic
    fun describeVersionNameError(e: PackageManager.NameNotFoundException) = "version name not found: $e"
    @JvmStatic
    fun describeTierParseError(e: JSONException) = "user tier parse error: $e"
    @JvmStatic
    fun describeFlowJsonError(e: JSONException) = "user flow json error: $e"
    @JvmStatic
    fun describeTierGroupStringError(e: JSONException) = "user tier group string error: $e"
    @JvmStatic
    fun describeFlowGroupStringError(e: JSONException) = "user flow group string error: $e"
    @JvmStatic
    fun describeTierGroupObjectError(e: JSONException) = "user tier group object error: $e"
    @JvmStatic
    fun describeFlowGroupObjectError(e: JSONException) = "user flow group object error: $e"
    @JvmStatic
    fun describeSavingFlow(flow: String) = "saving user flow: $flow"
    @JvmStatic
    fun describeUserFlowReceived(flow: String) = "user flow received: $flow"
    @JvmStatic
    fun describeSystemDebugError(e: Exception) = "system debug property error: $e"
}
