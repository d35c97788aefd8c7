/*
 * Forwards one SharedPreferences string into a coroutine producer channel. Mode 0 watches
 * inAppAdSdkDebugLog and any other mode watches adSdkDebugLog; each change sends the stored value,
 * or an empty string when it is absent.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

class PreferenceStringForwarder(
    val scope: ProducerScope<String>,
    val mode: Int,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        when (mode) {
            0 -> {
                if (key == "inAppAdSdkDebugLog") {
                    // trySend does not suspend, so the value is dropped if the channel is full or
                    // closed.
                    scope.trySend(prefs.getString(key, "") ?: "")
                }
            }
            else -> {
                if (key == "adSdkDebugLog") {
                    scope.trySend(prefs.getString(key, "") ?: "")
                }
            }
        }
    }
}
