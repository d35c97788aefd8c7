/*
 * Resolves a URL's host to an IP address string on the IO dispatcher, then passes the result to
 * the callback back on the caller's coroutine context.
 */
package com.obrazo.sdk.speedtestvideo

import java.net.InetAddress
import java.net.URI
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal interface VideoUrlDnsResolver {

    class Impl() : VideoUrlDnsResolver {
        suspend fun resolveHost(url: String, callback: (String?) -> Unit) {
            callback(
                withContext(Dispatchers.IO) {
                    // The callback gets null when the URL has no host or the lookup throws
                    // UnknownHostException; other exceptions propagate instead of reaching the
                    // callback.
                    try {
                        val host = URI.create(url).host
                        host?.let { InetAddress.getByName(it).hostAddress }
                    } catch (e: UnknownHostException) {
                        null
                    }
                },
            )
        }
    }
}
