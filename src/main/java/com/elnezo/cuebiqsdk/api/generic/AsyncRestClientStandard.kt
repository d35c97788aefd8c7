/*
 * Adapts OkHttp's callback-based enqueue to a QTry callback. executeAsyncCall schedules the
 * request and returns at once; the result later reaches the supplied action as either a
 * ClientError failure or a RestClientResponse built from the code, case-insensitive headers, body
 * string and status.
 */
package com.elnezo.cuebiqsdk.api.generic

import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.utils.CaseInsensitiveMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

internal class AsyncRestClientStandard(private val client: OkHttpClient) : AsyncRestClient {

    override fun executeAsyncCall(request: Request, action: (QTry<RestClientResponse, ClientError>) -> Unit) {
        // Callers learn the outcome only through action, which runs on OkHttp's callback thread
        // rather than the calling thread.
        QTry
            .catching { client
                    .newCall(request)
                    .enqueue(object : Callback {

                        override fun onFailure(call: Call, e: IOException) {
                            // The IOException's details are dropped, so every transport failure
                            // carries this same fixed message.
                            action(QTry.failure(ClientError.failed("request failed for cancellation, connectivity problem or timeout")))
                        }

                        override fun onResponse(call: Call, response: Response) {
                            QTry.catching(::toClientError) {
                                        // Reading the body can throw; toClientError turns that
                                        // into a failure, so action is still called.
                                        response to response.body?.string()
                                    }
                                    .map {
                                            (callResponse, body) ->

                                        val code = callResponse.code
                                        // An empty map stands in for null headers.
                                        val headers = callResponse.headers?.toCaseInsensitiveMap()
                                                ?: CaseInsensitiveMap(emptyMap())
                                        val status = callResponse.buildResponseStatus()

                                        RestClientResponse(
                                                code = code,
                                                headers = headers,
                                                body = body,
                                                status = status)

                                    }.also { result -> action(result) }
                        }
                    })
        }
    }

    private companion object {

        /**
         * Keeps the exception's message inside the error text.
         */
        private fun toClientError(exc: Exception) =
                ClientError.failed("an exception occurred while retrieving response: ${exc.message}")

    }

}
