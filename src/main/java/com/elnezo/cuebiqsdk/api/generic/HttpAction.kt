/*
 * Describes an HTTP method with its payload and turns it, plus a URL, into an OkHttp
 * Request.Builder wrapped in QTry. Post and Patch attach the body with its content type. Get first
 * converts the URL to an HttpUrl, appends the query parameters and then builds.
 */
package com.elnezo.cuebiqsdk.api.generic

import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URL

internal sealed class HttpAction {

    data class Post(val body: String, val contentType: StandardMediaType): HttpAction()
    /**
     * Defaults to no query parameters, so Get() requests the URL unchanged.
     */
    data class Get(val queryParameters: Map<String, String> = mapOf()): HttpAction()
    data class Patch(val body: String, val contentType: StandardMediaType): HttpAction()

    /**
     * Exceptions thrown while building become QTry failures. For Get, a URL that toHttpUrlOrNull
     * rejects gives a generic ElnezoError that names the URL.
     */
    fun getRequestBuilder(url: URL): QTry<Request.Builder, ElnezoError> =
        when (this) {
            is Post ->
                QTry.catching { buildPostRequest(post = this, url = url) }

            is Patch ->
                QTry.catching { buildPatchRequest(patch = this, url = url) }

            is Get -> (
                url.toHttpUrlOrNull()?.let(QTry.Companion::success)
                                ?: QTry.failure(ElnezoError.generic(Exception("HttpUrl couldn't be generated with $url")))
            ).map { httpUrl -> addQueryParameters(this, httpUrl) }
             .flatMap { newUrl ->
                    QTry.catching { newUrl.newRequestBuilder() }
                }
        }

    private companion object {

        private fun buildPostRequest(post: Post, url: URL) =
               Request.Builder()
                      .post(post.body.toRequestBody(post.contentType()))
                      .url(url)

        private fun buildPatchRequest(patch: Patch, url: URL) =
               Request.Builder()
                       .patch(patch.body.toRequestBody(patch.contentType()))
                       .url(url)

        private fun HttpUrl.newRequestBuilder() =
                Request.Builder().url(this)

        /**
         * Produces a fresh HttpUrl through newBuilder and leaves the input url unchanged.
         */
        private fun addQueryParameters(action: Get, url: HttpUrl): HttpUrl =
              url.newBuilder()
                      .addQueryParameters(action.queryParameters)
                      .build()

    }

}
