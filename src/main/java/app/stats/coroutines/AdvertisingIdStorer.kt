/*
 * Copies the advertising id from a Play services info object into the stats preferences under
 * "advertising_id", then passes it to the callback and logs it.
 */
package app.stats.coroutines

import android.content.Context
import com.pelririx.android.stats.StatsUtils
import com.pelririx.logging.sdk.ALog
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdvertisingIdStorer(
    private val advertisingInfo: AdvertisingIdClient.Info,
    private val context: Context,
    private val callback: (String?) -> Unit
) {

    suspend operator fun invoke() {
        val advertisingId = advertisingInfo.id
        val editor = StatsUtils.prefs(context).prefs.edit()
        editor.putString("advertising_id", advertisingId)
        // apply writes to disk in the background, but readers see the new value at once.
        editor.apply()
        callback(advertisingId)

        ALog.d { "Advertising id: $advertisingId" }
    }
}
