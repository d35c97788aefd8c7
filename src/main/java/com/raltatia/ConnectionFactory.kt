package com.raltatia

import java.net.HttpURLConnection
import java.net.URL

/**
 * Opens plain HTTP connections that report redirects instead of following them.
 */
class ConnectionFactory(val threadMonitor: ThreadMonitor) {
    companion object {
        const val TIMEOUT_MS = 10_000

        @JvmStatic
        fun openConnection(url: String): HttpURLConnection =
            (URL(url).openConnection() as HttpURLConnection).apply {
                instanceFollowRedirects = false
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
            }
    }
}
