package app.stats.coroutines

import android.content.Context
import com.pelririx.logging.sdk.ALog
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdvertisingIdFetcher(
    private val context: Context,
    private val callback: (String?) -> Unit
) {

    suspend operator fun invoke() {
        var callbackInvoked = false
        try {
            // getAdvertisingIdInfo blocks, so this must run on a background dispatcher.
            val advertisingInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)

            // Storing the id and the callback run on the main thread.
            withContext(Dispatchers.Main) {
                AdvertisingIdStorer(advertisingInfo, context) { id ->
                    callbackInvoked = true
                    callback(id)
                }.invoke()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ALog.e { "Error getting advertising id: ${e.message}" }
            // On a failure before the callback runs, it gets null, on the caller's dispatcher; a
            // failure in or after the callback is only logged.
            if (!callbackInvoked) callback(null)
        }
    }
}
