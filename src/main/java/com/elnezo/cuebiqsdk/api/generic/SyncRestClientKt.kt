/*
 * Extensions that map OkHttp responses and headers to the SDK's status, map and result types, and
 * apply per-call timeouts to a client.
 */
@file:JvmName("SyncRestClientKt")

package com.elnezo.cuebiqsdk.api.generic

import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.utils.CaseInsensitiveMap
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Codes 200 to 399 count as success, so redirects pass; for example, 404 becomes Failed with the
 * response message.
 */
internal fun Response.buildResponseStatus() =
    when (code) {
        in 200..399 -> ResponseStatus.Successful
        else -> ResponseStatus.Failed(message)
    }

/**
 * Builds a new client from newBuilder and leaves the receiver unchanged, so a shared client keeps
 * its own timeouts.
 */
internal fun OkHttpClient.setTimeouts(timeouts: RestApiCallTimeouts) =
    newBuilder()
        .connectTimeout(timeouts.connectionInMillis, TimeUnit.MILLISECONDS)
        .readTimeout(timeouts.readInMillis, TimeUnit.MILLISECONDS)
        .writeTimeout(timeouts.writeInMillis, TimeUnit.MILLISECONDS).build()

/**
 * Keeps only the first value of each header name; a name with no values maps to an empty string.
 */
internal fun Headers.toCaseInsensitiveMap() =
    toMultimap()
        .mapValues { entry -> entry.value.firstOrNull() ?: "" }
        .let(::CaseInsensitiveMap)

internal fun RestClientResponse.toQTry(): QTry<RestClientResponse, ElnezoError> {
    return when (status) {
        is ResponseStatus.Successful -> QTry.success(this)
        is ResponseStatus.Failed -> QTry.failure(
            ElnezoError.client("error code: $code with message: ${(status as ResponseStatus.Failed).message}")
        )
    }
}
