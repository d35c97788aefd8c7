package app.stats.coroutines

import android.content.Context
import com.pelririx.logging.sdk.ALog
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdvertisingIdFetcher(
    private val context: Context,
    private val callback: (String?) -> Unit
) {

    suspend operator fun invoke() {
        try {
            // getAdvertisingIdInfo blocks, so this must run on a background dispatcher.
            val advertisingInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)

            // Storing the id and the callback run on the main thread.
            withContext(Dispatchers.Main) {
                AdvertisingIdStorer(advertisingInfo, context, callback).invoke()
            }
        } catch (e: Exception) {
            ALog.e { "Error getting advertising id: ${e.message}" }
            // On any failure the callback gets null, on the caller's dispatcher.
            callback(null)
        }
    }
}
