/*
 * Keeps SDK identifiers, counters and settings in the private preferences file
 * "pelririx_stats_pref" and reads a few package facts through a weakly held application context.
 * The two configured ids are looked up in preferences first and, if absent, read from manifest
 * meta-data and cached. Missing or blank ids end in InitException. The client id is generated once
 * and reused. Generic put/get helpers let other code store typed values under its own keys.
 */
package stats.db

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.PackageManager.NameNotFoundException
import com.pelririx.android.stats.exceptions.InitException
import com.pelririx.logging.sdk.ALog
import java.lang.ref.WeakReference
import java.util.UUID

class StatsPreferences(context: Context) {

    /**
     * Only the application context is held, and only weakly. Once it is collected, the manifest
     * lookups yield null, so an uncached id throws InitException, and
     * getInstallSource/getAppVersion return null.
     */
    val contextRef: WeakReference<Context> = WeakReference(context.applicationContext)
    val prefs: SharedPreferences =
            context.getSharedPreferences("pelririx_stats_pref", Context.MODE_PRIVATE)

    fun fetchAcid(): String {
        var atid = prefs.getString("acid", null)

        // The manifest is read only while the key is missing. Writing a null back with putString
        // removes the key, so a missing manifest entry is looked up again on every call.
        if (atid == null) {
            try {
                atid = contextRef.get()?.run {
                    packageManager?.getApplicationInfo(packageName, PackageManager.GET_META_DATA)?.run {
                        // If the application has no meta-data, metaData is null and this call
                        // throws the NullPointerException caught below.
                        metaData.getString("com.pelririx.android.acid")
                    }
                }
            } catch (e: NameNotFoundException) {
                ALog.e { "NameNotFoundException inside a1(): $e" }
            } catch (e: NullPointerException) {
                ALog.e { "NullPointerException inside a1(): $e" }
            }

            prefs.edit().run { putString("acid", atid); apply() }
        }

        // A blank manifest value is cached as-is, so once stored it throws on every call until the
        // key is overwritten.
        return if (atid.isNullOrBlank())
            throw InitException("Please add acid to manifest or call setAcid()")
        else
            atid
    }

    fun fetchApid(): String {
        var apid = prefs.getString("apid", null)

        // Same lookup, caching and failure rules as fetchAcid, using the "apid" key and meta-data
        // name.
        if (apid == null) {
            try {
                apid = contextRef.get()?.run {
                    packageManager?.getApplicationInfo(packageName, PackageManager.GET_META_DATA)?.run {
                        metaData.getString("com.pelririx.android.apid")
                    }
                }
            } catch (e: NameNotFoundException) {
                ALog.e { "NameNotFoundException inside a2(): $e" }
            } catch (e: NullPointerException) {
                ALog.e { "NullPointerException inside a2(): $e" }
            }

            prefs.edit().run { putString("apid", apid); apply() }
        }

        return if (apid.isNullOrBlank())
            throw InitException("Please add apid to manifest or call setApid()")
        else
            apid
    }

    /**
     * Client id. It is generated on first use and stored in preferences.
     */
    fun clid(): String {
        var clid = prefs.getString("clid", null)
        if (clid == null) {
            // For example "b1-" plus a 36-character UUID gives a 39-character id that stays fixed
            // until preferences are cleared.
            clid = "b1-" + UUID.randomUUID().toString()
            prefs.edit().run { putString("clid", clid); apply() }
        }
        return clid
    }

    fun setAdViewCount(count: Long){
        prefs.edit().run { putLong("ad_view_count", count); apply() }
    }

    fun setAdClickCount(count: Long){
        prefs.edit().run { putLong("ad_click_count", count); apply() }
    }

    fun setCustomRevenueOccurrences(count: Long){
        prefs.edit().run { putLong("custom_revenue_occurences", count); apply() }
    }

    fun setLatestDauTimestamp(timestamp: Long){
        prefs.edit().run { putLong("latest_dau_timestamp", timestamp); apply() }
    }

    fun setInitialEcpmValue(value : Double?){
        // First write wins. A null value is stored as the string "null" and still counts as set,
        // so later calls cannot replace it.
        if(!prefs.contains("initial_ecpm_value")){
            prefs.edit().run { putString("initial_ecpm_value", value.toString()); apply() }
        }
    }

    fun setInitialEcpmAdUnitId(adUnitId : String?){
        // First write wins, but a null id removes the key instead of setting it, so a later call
        // can still store one.
        if(!prefs.contains("initial_ecpm_ad_unit_id")) {
            prefs.edit().run { putString("initial_ecpm_ad_unit_id", adUnitId); apply() }
        }
    }

    /**
     * Client group id. This function will return cgid only if it was set, otherwise an empty string.
     */
    fun cgid(): String {
        return prefs.getString("cgid", "") ?: ""
    }

    fun setUserEcpmFlowString(value : String){
        ALog.d { "setUserEcpmFlowString(): $value" }
        // commit() writes synchronously, unlike the apply() used elsewhere, so the value is
        // persisted before this returns.
        prefs.edit().run { putString("user_ecpm_flow_string", value); commit() }
    }

    fun userEcpmFlowString(): String{
        val value = prefs.getString("user_ecpm_flow_string", "") ?: ""
        ALog.d { "userEcpmFlowString(): $value" }
        return value
    }

    fun putValue(value: Any, key: String) {
        // dashes in the key are always replaced with underscores
        val validatedKey : String = key.replace("-","_")
        // Values of any other type, such as Double or Float, are dropped silently. A key like
        // "ad-unit" is stored as "ad_unit", and the getters below do not rewrite dashes, so reads
        // must use the underscore form.
        when(value){
            is Int -> prefs.edit().run { putInt(validatedKey, value); apply() }
            is String -> prefs.edit().run { putString(validatedKey, value); apply() }
            is Long -> prefs.edit().run { putLong(validatedKey, value); apply() }
            is Boolean -> prefs.edit().run { putBoolean(validatedKey, value); apply() }
        }
    }

    fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)
    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)
    fun getString(key: String, default: String?): String? = prefs.getString(key, default)
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getInstallSource(): String? = contextRef.get()?.run {
        try {
            // Returns null when the context is gone or the package manager rejects the package
            // name with IllegalArgumentException.
            packageManager.getInstallerPackageName(packageName)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    fun getAppVersion(): String? = contextRef.get()?.run {
        try {
            // Returns null when the context is gone or the package is not found. versionName
            // itself may also be null.
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: NameNotFoundException) {
            null
        }
    }
}
