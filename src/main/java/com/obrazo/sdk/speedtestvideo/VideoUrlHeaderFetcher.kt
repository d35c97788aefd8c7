/*
 * Sends a HEAD request to a video URL through a client with five-second timeouts and returns a
 * colo string taken from the response headers, or null when the response is unsuccessful, the
 * headers lack it, or the call fails. The blocking call runs on the IO dispatcher, and each
 * outcome is logged.
 */
package com.obrazo.sdk.speedtestvideo

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Reads the CDN colo of a video URL from the headers of a HEAD response.
 */
internal interface VideoUrlHeaderFetcher {

    class Impl : VideoUrlHeaderFetcher {

        /**
         * One client per Impl instance, reused across calls so OkHttp can pool its connections.
         */
        private val client = OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS).build()

        suspend fun fetchColo(url: String): String? {
            return try {
                withContext(Dispatchers.IO) {
                    val request = Request.Builder()
                        .url(url)
                        .head()
                        .build()
                    // use closes the response whichever branch produces the value.
                    client.newCall(request).execute().use {
                        // x-cdn-colo wins; otherwise cf-ray is cut at its first hyphen, so
                        // "abc-XYZ" gives "abc", and a value without a hyphen is kept whole.
                        if (it.isSuccessful) {
                            (it.header("x-cdn-colo") ?: it.header("cf-ray")?.substringBefore('-'))
                                .also { colo ->
                                    if (colo != null) {
                                        Log.info("Successfully fetched colo: $colo")
                                    } else {
                                        Log.info("Failed to fetch colo: ${it.headers.names()}")
                                    }
                                }
                        } else {
                            Log.info("Failed to fetch colo; response code - ${it.code}")
                            null
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so the catch-all below does not swallow coroutine cancellation.
                throw e
            } catch (e: Throwable) {
                Log.info("Failed to fetch colo: ${e.message.orEmpty()}")
                null
            }
        }
    }
}
