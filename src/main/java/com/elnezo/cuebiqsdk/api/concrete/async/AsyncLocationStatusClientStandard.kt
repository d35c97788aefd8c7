/*
 * Sends a known synchronized location status for a device to the API as an asynchronous POST and
 * reports the result through a callback. executeCall builds the raw status, and buildRequest
 * serializes it and pairs it with the package name. processTuple then builds the request under the
 * locationservices permission path. Build failures go to onComplete without any network call.
 * Otherwise the shared async REST client runs the request, and deliverResult maps its outcome to
 * Unit or an ElnezoError.
 */
package com.elnezo.cuebiqsdk.api.concrete.async

import com.elnezo.cuebiqsdk.current
import com.elnezo.cuebiqsdk.currentContextual
import com.elnezo.cuebiqsdk.api.generic.HttpAction
import com.elnezo.cuebiqsdk.api.generic.HttpHeader
import com.elnezo.cuebiqsdk.api.generic.RequestConfiguration
import com.elnezo.cuebiqsdk.api.generic.StandardMediaType
import com.elnezo.cuebiqsdk.api.generic.ClientError
import com.elnezo.cuebiqsdk.api.generic.RestClientResponse
import com.elnezo.cuebiqsdk.api.generic.toQTry
import com.elnezo.cuebiqsdk.api.rawserver.request.LocationStatusRaw
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.kotlinfeat.extension.Tuple2
import com.elnezo.cuebiqsdk.models.consent.SynchronizedLocationStatus
import okhttp3.Request
import java.net.URL

internal class AsyncLocationStatusClientStandard : AsyncLocationStatusClient {

    override fun executeCall(
        synchronizedLocationStatus: SynchronizedLocationStatus.Known,
        gaid: String,
        appKey: String,
        onComplete: (QTry<Unit, ElnezoError>) -> Unit
    ) {
        val postJson = LocationStatusRaw.buildFrom(synchronizedLocationStatus)

        val request = buildRequest(postJson, gaid, appKey)
        // On a build failure the error goes to onComplete at once and the method stops; after this
        // check request is smart-cast, so request.value can be read.
        if (request !is QTry.Success) {
            onComplete(request.ignoreSuccessValue())
            return
        }
        current.asyncRestClient().executeAsyncCall(request.value) { result -> deliverResult(onComplete, result) }
    }

    /**
     * The order of arguments to zipMerge fixes the tuple order, which processTuple reads as
     * (packageName, json); mergeErrors is passed as the way to combine the two errors.
     */
    private fun buildRequest(
        locationStatusRaw: LocationStatusRaw,
        gaid: String,
        appKey: String
    ): QTry<Request, ElnezoError> = QTry.zipMerge(
        currentContextual.packageName(),
        current.jsonParser().fromObjectToJson(locationStatusRaw, LocationStatusRaw::class.java),
        ::mergeErrors
    ).flatMap { processTuple(gaid, appKey, it) }

    companion object {
        /**
         * A transport ClientError becomes ElnezoError.client, and toQTry then decides whether the
         * response counts as a success, so both kinds of failure reach onComplete in the same
         * form.
         */
        @JvmStatic
        fun deliverResult(onComplete: (QTry<Unit, ElnezoError>) -> Unit, result: QTry<RestClientResponse, ClientError>) =
            onComplete(
                result
                    .mapError(::mapClientError)
                    .flatMap(::mapResponse)
                    .ignoreSuccessValue()
            )

        @JvmStatic
        fun mapClientError(error: ClientError): ElnezoError = ElnezoError.client(error.errorMessage)

        @JvmStatic
        fun mapResponse(response: RestClientResponse): QTry<RestClientResponse, ElnezoError> = response.toQTry()

        @JvmStatic
        fun mergeErrors(error: ElnezoError, otherError: ElnezoError) = error.merge(otherError)

        @JvmStatic
        fun processTuple(gaid: String, appKey: String, tuple: Tuple2<String, String>): QTry<Request, ElnezoError> {
            val (packageName, json) = tuple
            // The POST carries the JSON body with the default headers plus an auth header built
            // from appKey; the path holds gaid and packageName unchanged.
            return RequestConfiguration(
                HttpAction.Post(
                    body = json,
                    contentType = StandardMediaType.APPLICATION_JSON
                ),
                headers = current.defaultHeaders() + HttpHeader.ElnezoAuth(appKey),
                url = URL(
                    current.apiBaseUrl(),
                    "devices/$gaid/permissions/locationservices/platform/ANDROID/package/$packageName"
                )
            ).buildRequest()
        }
    }
}
