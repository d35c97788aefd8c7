/*
 * Handles the reply to a stats upload. A transport failure is logged, and an HTTP code outside the
 * success range is sent as an analytics event. In a successful body, the "ret" field decides what
 * follows. When ret is 0, every top-level field is saved to preferences and pending events are
 * processed on the IO dispatcher with the original payload. Each path clears
 * CommandBuilder.active.
 */
package app.stats.coroutines

import android.content.Context
import android.os.Bundle
import app.network.BodyDecoder
import app.network.CommandBuilder
import app.network.ConfigResponseLogMessage
import app.network.Response
import app.network.JsonBuilder2
import app.network.JsonConverter
import app.network.ParamLogMessage
import app.network.ResponseCallback
import app.network.StatusCodeLogMessage
import app.stats.tasks.ExceptionMessageSupplier
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.logging.sdk.ALog
import com.mikepenz.aboutlibraries.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.IOException

class StatsResponseCallback(
    private val context: Context,
    private val payload: JsonBuilder2,
) : ResponseCallback {
    /**
     * A null exception is not logged, but the flag is still cleared.
     */
    override fun onFailure(e: IOException?) {
        e?.run { ALog.e { ExceptionMessageSupplier(11, this).invoke().toString() } }
        CommandBuilder.active = false
    }

    override fun onResponse(response: Response?) {
        if (response != null) try {
            val responseCode = response.status
            val responseString = BodyDecoder.decodeUtf8(response.data)
            // An empty body becomes an empty JSON object, which later takes the missing-"ret"
            // branch. A body that is not JSON throws, and the finally block still clears the flag.
            val responseJson = if (responseString.isEmpty()) JSONObject() else JSONObject(responseString)

            ALog.d { ConfigResponseLogMessage(responseJson, 1).invoke().toString() }

            // Codes from 200 to 300 inclusive count as success; for example, 404 sends a failure
            // event with code 404 and the response message.
            if (responseCode < 200 || responseCode > 300) {
                Bundle().apply {
                    putInt("code", responseCode)
                    putString("message", response.message)
                }.let { bundle ->
                    PelririxStats.sendFirebaseEvent("event_http_failure", bundle)
                }
            } else {
                handleLastValue(
                    context = context,
                    response = responseJson,
                )
            }
        } finally {
            CommandBuilder.active = false
        }

        CommandBuilder.active = false
    }

    private fun handleLastValue(context: Context, response: JSONObject) {
        when {
            response.has("ret").not() -> {
                ALog.e { "parseStatsResponse: stat response parsing failed with no response code" }
                Bundle().apply {
                    putString("message", "stat response parsing failed with no response code")
                    putString("type", "stats")
                }.let { bundle ->
                    PelririxStats.sendFirebaseEvent("event_failed_parsing", bundle)
                }
            }
            // This branch is reached only when "ret" is present, because the branch above catches
            // its absence.
            response.getInt("ret") == 0 -> {
                JsonConverter.toMap(response).forEach { (key, value) ->
                    ALog.d { ParamLogMessage(key, value, 1).invoke().toString() }
                    // The "ret" entry is stored under the fixed key last_ret_value_stats, the same
                    // key the nonzero branch writes to.
                    if (key == "ret") {
                        StatsUtils.prefs(context).putValue(value, "last_ret_value_stats")
                    } else {
                        StatsUtils.prefs(context).putValue(value, key)
                    }
                }
                // The scope is made per call and is not kept, so the launched work does not end
                // with this callback.
                CoroutineScope(Dispatchers.IO).launch { PendingEventsProcessor(payload, context).invoke() }
                CommandBuilder.active = false
                // Returning here skips the final debug log.
                return
            }
            else -> {
                // A nonzero code such as 3 is logged, saved under the same preference key, and
                // reported as a parsing-failure event with code 3.
                response.getInt("ret").also { responseCode ->
                    ALog.e { StatusCodeLogMessage(responseCode, 2).invoke().toString() }
                    StatsUtils.prefs(context).putValue(responseCode, "last_ret_value_stats")

                    Bundle().apply {
                        putInt("code", responseCode)
                        putString("type", "stats")
                    }.let { bundle ->
                        PelririxStats.sendFirebaseEvent("event_failed_parsing", bundle)
                    }
                }
            }
        }
        ALog.d { a_2(11).invoke().toString() }
    }
}
