/*
 * Sends one stats HTTP request. Callers set url, parameters, headers and body, then send records a
 * timestamp, keeps the callback and posts an HttpRequestTask for this sender to the worker's
 * handler thread. deliverResult hands an outcome to that callback.
 */
package app.network

import android.os.Handler
import android.os.HandlerThread

import app.http.HttpErrorMessage
import app.stats.StatsDebugMessage
import app.stats.StatsErrorMessage

import com.pelririx.android.stats.StatsUtils
import com.pelririx.logging.sdk.ALog

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.util.HashMap

class StatsSender {

    /**
     * A system debug property selects the staging endpoint instead of production, and
     * StatsUtils.serverUrl receives the chosen address.
     */
    var url: String = StatsUtils.serverUrl(if (StatsUtils.getSystemDebugProperty("debug.com.pelririx.android.stats.staging.endpoint")) {
        "https://staging-traffic.stats-service.example/stats"
    }
    else {
        "https://stats-service.example/stats"
    })
    val parameters = HashMap<String, String>()
    val headers = HashMap<String, String>()
    var callback: ResponseCallback? = null
    val worker = HandlerThreads()
    var body: ByteArray? = null

    /**
     * An exception wins over a response. With no callback, or when the callback throws, the
     * outcome is only logged along with the possibly null exception.
     */
    fun deliverResult(response: Response?, exception: IOException?) {
        ALog.d(message = StatsDebugMessage(7))
        try {
            val callback = this.callback
            if (callback != null) {
                if (exception != null) {
                    callback.onFailure(exception)
                    return
                }
                callback.onResponse(response)
                return
            }
        }
        catch (e: Exception) {
            ALog.e(message = HttpErrorMessage(2, e))
        }
        ALog.e(message = HttpErrorMessage(3, exception))
    }

    // Runs the request on the worker's handler thread; nothing is sent when that thread is missing.
    fun send(responseCallback: ResponseCallback?) {
        // The timestamp goes into the shared StatsRequestTime object, so a later send overwrites
        // it.
        StatsRequestTime.timestamp = System.currentTimeMillis()
        callback = responseCallback
        val requestTask = HttpRequestTask(this)
        val handlerThread: HandlerThread? = worker.priorityHandlerThread
        handlerThread?.let { ht ->
            Handler(ht.looper).post(requestTask)
        }
    }

    /**
     * A null body clears the bytes but leaves any Content-Type already set. A non-null body sets
     * text/plain and is encoded as UTF-8.
     */
    fun setBody(body: String?) {
        if (body == null) {
            this.body = null
        }
        else {
            headers["Content-Type"] = "text/plain"
            try {
                this.body = body.toByteArray(charset("UTF-8"))
            }
            catch (e: UnsupportedEncodingException) {
                ALog.e(message = StatsErrorMessage(e, 3))
            }
        }
    }

}
