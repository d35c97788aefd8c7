/*
 * Wraps a Volley BasicNetwork so that requests can be recorded as NetLogEntry values while still
 * going through the wrapped network. With logging off, performRequest just forwards the call. With
 * logging on, it first captures the request body, content type and headers, then times the
 * delegate call, decodes and pretty-prints both bodies, and writes one entry per call, on success
 * or failure, tagged with a fresh UUID.
 */
package unnamed

import com.android.volley.Network
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HttpHeaderParser
import com.calldorado.util.JsonUtils
import java.nio.charset.Charset
import java.util.UUID
import kotlin.math.min
import kotlin.text.Charsets

internal class LoggingNetwork(

    private val delegate: BasicNetwork, private val logger: NetLogWriter, private val logEnabled: Boolean

) : Network {
    companion object {

        /**
         * Turns Volley's integer method codes into readable names for the log; -1 gets its own
         * label, and unmatched codes become UNKNOWN.
         */
        private fun methodName(method: Int) = when (method) {
            -1 -> "POST?"
            Request.Method.GET -> "GET"
            Request.Method.POST -> "POST"
            Request.Method.PUT -> "PUT"
            Request.Method.DELETE -> "DELETE"
            Request.Method.HEAD -> "HEAD"
            Request.Method.OPTIONS -> "OPTIONS"
            Request.Method.TRACE -> "TRACE"
            Request.Method.PATCH -> "PATCH"
            else -> "UNKNOWN"
        }

    }

    override fun performRequest(request: Request<*>): NetworkResponse {
        if (!logEnabled) {
            return delegate.performRequest(request)
        }

        val requestId = UUID.randomUUID().toString()
        // Duration is measured with nanoTime, while each entry's timestamp uses wall-clock time.
        val t0 = System.nanoTime()

        // Request and response bodies are logged up to 1,500,000 bytes
        val requestBodyBytes = kotlin.runCatching {
            request.body?.let { body -> body.copyOf(min(body.size, 1500000)) }
        }.getOrNull()

        val requestContentType = request.bodyContentType

        val requestHeaders = kotlin.runCatching { request.headers }.getOrNull() ?: emptyMap<String, String>()


        try {
            val response = delegate.performRequest(request)
            // Converts nanoseconds to whole milliseconds, e.g. 250,400,000 ns gives 250 ms.
            val diffMs = (System.nanoTime() - t0) / 1000000

            val responseHeaders = response.headers ?: emptyMap()

            // The charset name comes from the Content-Type header, else UTF-8; a name the JVM
            // cannot load also falls back to UTF-8.
            val charsetName = HttpHeaderParser.parseCharset(response.headers, "UTF-8")
            val charset = runCatching { Charset.forName(charsetName) }.getOrDefault(
                Charsets.UTF_8
            )

            // Only the first 1,500,000 bytes are decoded, so a 2,000,000-byte response logs its
            // first 1,500,000. If decoding with the header charset throws, UTF-8 is tried instead,
            // and a response with no data gives an empty string.
            val responseBodyString: String = response.data?.let { bytes ->
                try {
                    String(bytes, 0, min(bytes.size, 1500000), charset)
                } catch (e: Throwable) {
                    String(bytes, 0, min(bytes.size, 1500000), Charsets.UTF_8)
                }
            } ?: ""

            val logLine: String =
                JsonUtils.prettyPrintJson(responseBodyString, responseHeaders?.get("Content-Type"))

            // The request body is decoded with the response's charset, and it is logged only when
            // a body was captured.
            val requestBodyLog = JsonUtils.prettyPrintJson(
                if (requestBodyBytes != null) String(requestBodyBytes, charset) else "",
                requestContentType
            )

            logger.writeLog(

                NetLogEntry(
                    requestId,

                    System.currentTimeMillis(),
                    request.url,

                    methodName(request.method),
                    response.statusCode,
                    diffMs,

                    requestHeaders,
                    responseHeaders,
                    if (requestBodyBytes != null) requestBodyLog else null,
                    logLine
                )
            )

            return response

        } catch (t: Throwable) {

            val diffMs = (System.nanoTime() - t0) / 1000000

            logger.writeLog(
                NetLogEntry(requestId,

                    System.currentTimeMillis(),

                    request.url,

                    methodName(request.method),
                    null,

                    diffMs,
                    requestHeaders,

                    emptyMap(),
                    requestBodyBytes?.let { String(it) },
                    "*** network error: ${t::class.java.simpleName}: ${t.message} ***"))
            // Rethrowing after logging lets Volley's caller see the same failure it would get
            // without the wrapper.
            throw t
        }
    }
}
