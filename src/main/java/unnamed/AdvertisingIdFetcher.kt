/*
 * Looks up the advertising ID info on the calling thread and passes it to the callback.
 */
package unnamed

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

fun fetchAdvertisingId(context: Context, callback: (AdvertisingIdClient.Info?) -> Unit) {
    var info: AdvertisingIdClient.Info? = null

    try {
        info = AdvertisingIdClient.getAdvertisingIdInfo(context)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // The callback receives null when the lookup threw.
    callback(info)
}
