/*
 * Uploads stored events off the main thread, or marks CommandBuilder inactive when there are none.
 */
package app.stats.coroutines

import android.content.Context

import app.network.CommandBuilder
import com.pelririx.android.stats.StatsUtils
import com.pelririx.logging.sdk.ALog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun uploadEvents(context: Context) =
    StatsUtils.getEvents(context).map {
        it.asJson()
    }.let {
        when {
            it.isEmpty() -> {
                CommandBuilder.active = false
                ALog.d { "No events to upload" }
            }
            else -> withContext(Dispatchers.IO) {
                // The JSON list only decides emptiness; the uploader gets a fresh copy of the
                // stored events read at this point.
                StatsUploader(context, ArrayList(StatsUtils.getEvents(context))).invoke()
            }
        }
    }
