/*
 * Turns an action, URL and header set into an OkHttp Request; headers are applied and the request
 * built only after the action yields a builder, inside QTry.catching.
 */
package com.elnezo.cuebiqsdk.api.generic

import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import okhttp3.Request
import java.net.URL

internal data class RequestConfiguration(
    private val action: HttpAction,
    private val headers: Set<HttpHeader>,
    private val url: URL
) {

    fun buildRequest(): QTry<Request, ElnezoError> {
        return action.getRequestBuilder(url)
            .flatMap { builder -> QTry.catching { builder.headers(headers).build() } }
    }
}
