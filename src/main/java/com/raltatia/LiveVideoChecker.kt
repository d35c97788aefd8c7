/*
 * Checks whether a live-video URL still streams, in two stages. First, a direct HttpURLConnection
 * probe must answer with a DASH manifest content type and no redirect. Second, a request goes
 * through HttpRequester, and its answer is awaited on a latch. The nested Listener is attached to
 * the requester for the duration of one call. It clears the shared flag on a failure or on a body
 * containing a marker text, and releases the latch.
 */
package com.raltatia

import java.net.HttpURLConnection
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class LiveVideoChecker(val requester: HttpRequester, val connectionFactory: ConnectionFactory) : LiveStreamChecker {

    public override fun isLive(url: String): Boolean {
        val factory = connectionFactory
        var httpURLConnection: HttpURLConnection? = null
        val responseCode: HttpResponse = try {
            // The thread stays registered with threadMonitor only while connecting; the finally
            // block disconnects and unregisters even when opening fails, and a failure yields an
            // empty HttpResponse.
            factory.threadMonitor.register(Thread.currentThread())
            httpURLConnection = ConnectionFactory.openConnection(url)
            HttpResponse(httpURLConnection.responseCode, httpURLConnection.headerFields)
        } catch (e: Exception) {
            HttpResponse()
        } finally {
            httpURLConnection?.disconnect()
            factory.threadMonitor.unregister(Thread.currentThread())
        }


        // Only the first value under the lowercase "content-type" key counts; a missing header
        // becomes "Unknown" and the check returns false.
        val contentType: String = responseCode.headerFields?.get("content-type")?.get(0) ?: "Unknown"
        if (!(contentType == "application/dash+xml")) {
            "Facebook live video wrong response content type: " + contentType
            return false
        }
        val responseCode1 = responseCode.responseCode
        // A 301, 302 or 303 answer means the stream moved, so the URL is not treated as live.
        if (responseCode1 == 302 || responseCode1 == 301 || responseCode1 == 303) {
            return false
        }
        val liveFlag = Ref.BooleanRef()
        liveFlag.element = true
        val responseLatch = CountDownLatch(1)
        requester.responseListener = Listener(this, liveFlag, responseLatch)
        try {
            requester.sendRequest(url, HashMap<String, List<String>>(), 0)
        } catch (e2: Exception) {
            liveFlag.element = false
            responseLatch.countDown()
        }
        // The wait is capped at 2000 ms; if no response arrives in time the flag keeps its initial
        // true, and the listener is detached afterwards either way.
        responseLatch.await(2000, TimeUnit.MILLISECONDS)
        requester.responseListener = null
        return liveFlag.element
    }

    class Listener(checker: LiveVideoChecker, val liveFlag: Ref.BooleanRef, val responseLatch: CountDownLatch) {
        /**
         * A data body containing the marker text, or any failure message, sets the flag false;
         * every message releases the latch, so the first response ends the wait.
         */
        public fun onResponse(message: ServerMessage) {
            if (message is ServerMessage.Data) {
                if (String(message.bytes, Charsets.UTF_8).contains("FBWasLive")) {
                    liveFlag.element = false
                    responseLatch.countDown()
                    return
                }
            }
            if (message is ServerMessage.Failure) {
                liveFlag.element = false
            }
            responseLatch.countDown()
        }
    }
}
