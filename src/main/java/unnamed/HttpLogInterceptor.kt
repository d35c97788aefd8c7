/*
 * Logs each HTTP exchange that passes through an OkHttp chain as one NetLogEntry and hands it to
 * the NetLogWriter. intercept calls proceed first, then times the call and captures the request
 * and response headers. It reads the request body through readRequestBody and peeks at the
 * response body without consuming it. Both bodies are pretty-printed with JsonUtils, and the entry
 * is written before the response is returned. On any throwable it writes an error entry with the
 * exception class and message, then rethrows, so the caller still sees the failure.
 */
package unnamed

import com.calldorado.util.JsonUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset
import java.util.UUID
import kotlin.math.min

class HttpLogInterceptor(
    private val logger: NetLogWriter
) : Interceptor {

    /**
     * Returns the request body as bytes, or null when there is no body, when the body is one-shot
     * or duplex and writing it would use it up, or when serializing it throws. Form bodies are
     * rebuilt from their encoded parts as name=value pairs joined by '&', for example a=1&b=2. Any
     * other body is written into a buffer, and only its first 65536 bytes are kept.
     */
    private fun readRequestBody(request: Request): ByteArray? {
        val rawBody = request.body
        if (rawBody == null) return null
        var requestBodyBytes: ByteArray? = null
        if (rawBody is FormBody) {
            val buffer = StringBuilder()
            for (i in 0 until rawBody.size) {
                if (i > 0) buffer.append('&')
                buffer
                    .append(rawBody.encodedName(i))
                    .append('=')
                    .append(rawBody.encodedValue(i))
            }
            requestBodyBytes = buffer.toString().toByteArray()

        } else if (rawBody.isOneShot() || rawBody.isDuplex()) {
            return null
        } else {
            val dest = Buffer()
            try {
                rawBody.writeTo(dest)
                val peek = Buffer()
                peek.write(dest, min(65536, dest.size.toInt()).toLong())
                requestBodyBytes = peek.readByteArray()
            } catch (e: Exception) {
                return null
            }
        }
        return requestBodyBytes
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A fresh random UUID is made on each intercept, so the traceId links this entry to
        // exactly one call.
        val requestId = UUID.randomUUID().toString()

        val startNs = System.nanoTime()
        var proceeded: Response? = null
        try {
            val response = chain.proceed(request)
            proceeded = response
            val req = response.request.body
            // The duration runs from just before proceed until the response comes back. Integer
            // division truncates to whole milliseconds, so 2_999_999 ns gives 2.
            val tookMs = (System.nanoTime() - startNs) / 1_000_000
            val responseHeaders = response.headers.toMap()
            val rawRequestBody = readRequestBody(request)
            val rawHttpRequestBody = if (rawRequestBody != null) {
                val size = min(rawRequestBody.size, 1_500_000)
                String(rawRequestBody, 0, size)
            } else {
                ""
            }

            // peekBody copies up to 1_500_000 bytes into a separate body, so the response handed
            // back to the caller can still be read in full.
            val peek = response.peekBody(1_500_000L)
            val bytes = peek.byteString().toByteArray()

            val rawHttpResponseBody = if (bytes != null) {
                val size = min(bytes.size, 1_500_000)
                String(bytes, 0, size)
            } else {
                ""
            }
            val body = request.body
            var charset: Charset? = null
            val contentType = body?.contentType()
            if (body != null && contentType != null) {
                // The charset comes from the request content type and falls back to UTF-8 when the
                // type names none. It is passed to JsonUtils as the encoding hint for the request
                // body.
                charset = contentType.charset(Charsets.UTF_8)
            }


            val prettyRequest = JsonUtils.prettyPrintJson(rawHttpRequestBody, charset.toString())
            val prettyResponse =
                JsonUtils.prettyPrintJson(rawHttpResponseBody, responseHeaders["Content-Type"])

            val entry = NetLogEntry(
                traceId = requestId,
                epochMs = System.currentTimeMillis(),
                url = request.url.toString(),
                method = request.method,
                status = response.code,
                durationMs = tookMs,
                requestHeaders = request.headers.toMap(),
                responseHeaders = response.headers.toMap(),
                requestBody = prettyRequest,
                responseBody = prettyResponse
            )

            logger.writeLog(entry)
            return response

        } catch (t: Throwable) {
            // Closing any response already obtained releases its resources before the failure
            // entry is written.
            proceeded?.close()
            val entry = NetLogEntry(
                traceId = requestId,
                epochMs = System.currentTimeMillis(),
                url = request.url.toString(),
                method = request.method,
                status = null,  // ← NUR bei Exception null!
                durationMs = (System.nanoTime() - startNs) / 1_000_000,
                requestHeaders = mapOf(),
                responseHeaders = mapOf(),
                requestBody = "",
                responseBody = "*** network error: ${t::class.java.simpleName}: ${t.message} ***",
            )
            logger.writeLog(entry)
            // Rethrowing keeps the interceptor transparent: callers get the same exception after
            // it has been logged.
            throw t
        }
    }

}
