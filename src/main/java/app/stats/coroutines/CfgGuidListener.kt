/*
 * Lets a suspended caller wait for a cfgGuid preference carrying the b1- prefix. Changes to other
 * keys, and cfgGuid values without the prefix, are ignored, so the wait continues.
 */
package app.stats.coroutines

import android.content.SharedPreferences
import com.pelririx.android.stats.StatsUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CfgGuidListener(
    val preferences: SharedPreferences,
    val continuation: Continuation<String>
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        if(key == "cfgGuid") {
            // A null stored value becomes an empty string, which fails the prefix check and leaves
            // the continuation suspended.
            val value = prefs.getString(key, "") ?: ""
            if(value.startsWith("b1-")) {
                preferences.unregisterOnSharedPreferenceChangeListener(StatsUtils.cdoSharedPreferenceChangeListener)
                continuation.resume(value)
            }
        }
    }
}
