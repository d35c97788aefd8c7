package com.elnezo.cuebiqsdk

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The SDK's API on 127.0.0.1: records each request and answers as the real server would. */
class ElnezoTestServer : AutoCloseable {
    data class Received(val method: String, val path: String, val headers: Map<String, String>, val body: String)

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val queue = LinkedBlockingQueue<Received>()
    val received = CopyOnWriteArrayList<Received>()

    @Volatile var failWith: Int? = null
    @Volatile var coverageJson = """{"open":true,"privacyApplicable":true,"nextCheckInSeconds":3600}"""
    @Volatile var settingsJson = """{"maxBufferSize":5,"locationIntervalInMillis":120000}"""
    @Volatile var settingsEtag = "settings-v1"

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val headers = exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.first() }
            val request = Received(exchange.requestMethod, exchange.requestURI.path, headers, body)
            received += request
            queue += request
            val path = request.path
            val (code, answer) = when {
                failWith != null -> failWith!! to ""
                path.endsWith("/coverage") -> 200 to coverageJson
                path.endsWith("/settings") ->
                    if (headers["if-none-match"] == settingsEtag) 304 to ""
                    else {
                        exchange.responseHeaders.add("ETag", settingsEtag)
                        exchange.responseHeaders.add("Cache-Control", "public, private, max-age=600")
                        200 to settingsJson
                    }
                path == "/echo" -> 200 to """{"ip":"203.0.113.7"}"""
                else -> 200 to "{}"
            }
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
            exchange.close()
        }
        server.start()
    }

    fun reset() {
        queue.clear()
        received.clear()
    }

    fun next(timeoutSeconds: Long = 10): Received =
        queue.poll(timeoutSeconds, TimeUnit.SECONDS) ?: throw AssertionError("no request reached the server")

    override fun close() = server.stop(0)
}
