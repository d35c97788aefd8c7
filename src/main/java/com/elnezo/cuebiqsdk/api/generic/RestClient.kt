package com.elnezo.cuebiqsdk.api.generic

import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.utils.CaseInsensitiveMap
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal data class RestClientResponse(
    val code: Int,
    val headers: CaseInsensitiveMap<String>,
    val body: String?,
    val status: ResponseStatus
)

internal enum class StandardMediaType(private val value: String) {
    APPLICATION_JSON("application/json; charset=utf-8");

    operator fun invoke(): MediaType = value.toMediaType()
}

internal interface AsyncRestClient {
    fun executeAsyncCall(request: Request, action: (QTry<RestClientResponse, ClientError>) -> Unit)
}

internal class SyncRestClientStandard(private val client: OkHttpClient) : SyncRestClient {
    override fun executeSyncCall(request: Request, timeouts: RestApiCallTimeouts): QTry<RestClientResponse, ClientError> =
        QTry.catching(::fromException) {
            client.setTimeouts(timeouts).newCall(request).execute().use(::fromResponse)
        }.map(::fromPair)

    companion object {
        @JvmStatic
        fun fromException(exception: Exception): ClientError = ClientError.failed("request failed: ${exception.message}")

        // The body is read while the response is open.
        @JvmStatic
        fun fromResponse(response: Response): Pair<Response, String?> = response to response.body?.string()

        @JvmStatic
        fun fromPair(responseAndBody: Pair<Response, String?>): RestClientResponse {
            val (response, body) = responseAndBody
            return RestClientResponse(
                code = response.code,
                headers = response.headers.toCaseInsensitiveMap(),
                body = body,
                status = response.buildResponseStatus()
            )
        }
    }
}

internal fun Request.Builder.headers(headers: Set<HttpHeader>): Request.Builder = apply {
    headers.forEach { header(it.name, it.getValue()) }
}

internal fun okhttp3.HttpUrl.Builder.addQueryParameters(parameters: Map<String, String>): okhttp3.HttpUrl.Builder = apply {
    parameters.forEach { (name, value) -> addQueryParameter(name, value) }
}
