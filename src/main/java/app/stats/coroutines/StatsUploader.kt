/*
 * Builds a JSON request with the events written in a nested object under "stats", then encrypts
 * and compresses its text. The result is posted with gzip and version headers to an endpoint
 * chosen by a system debug property. The reply is handled by StatsResponseCallback, which receives
 * the unencrypted JSON builder. Any exception while building or sending clears
 * CommandBuilder.active and is logged.
 */
package app.stats.coroutines

import android.content.Context
import app.network.CommandBuilder
import app.network.JsonBuilder2
import app.network.StatsPayloadWriter
import app.network.StatsSender
import app.stats.tasks.ExceptionMessageSupplier
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.StatRequestSupplier
import com.pelririx.android.stats.events.Event
import com.pelririx.logging.sdk.ALog

class StatsUploader(
    private val context: Context,
    private val events: ArrayList<Event>,
) {
    suspend operator fun invoke() {
        try {
            val jsonBuilder = JsonBuilder2()
            // The events are written into a nested object stored under "stats"
            val statsJson = JsonBuilder2()
            StatsPayloadWriter(0, context, events).invoke(statsJson)
            jsonBuilder.put("stats", statsJson)
            ALog.d { StatRequestSupplier(jsonBuilder, 1).invoke().toString() }
            val statsText = jsonBuilder.toString()
            val compressed = StatsUtils.encryptAndCompress(statsText)
            ALog.d { "stat request: encrypted and compressed = ${compressed.size} bytes" }

            StatsSender().apply {
                // When the debug property reads true, the staging endpoint is used, and otherwise
                // the production one; either choice passes through serverUrl.
                url = StatsUtils.serverUrl(if (StatsUtils.getSystemDebugProperty("debug.com.pelririx.android.stats.staging.endpoint")) {
                    "https://staging.stats.example/stats"
                } else {
                    "https://stats.example/stats"
                })
                headers["Content-Encoding"] = "gzip"
                // The snapshot suffix is removed, so the header carries the plain release form of
                // the version string.
                headers["Pelririx-Stats-Version"] = "stats-apk-2.5.0.420-SNAPSHOT".replace("-SNAPSHOT", "")
                body = compressed
            }.send(StatsResponseCallback(context, jsonBuilder))
        } catch (e: Exception) {
            CommandBuilder.active = false
            ALog.e { ExceptionMessageSupplier(10, e).invoke().toString() }
        }
    }

}
