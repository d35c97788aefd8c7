package com.elnezo.cuebiqsdk.api.concrete.async

import com.elnezo.cuebiqsdk.api.generic.HttpAction
import com.elnezo.cuebiqsdk.api.generic.HttpHeader
import com.elnezo.cuebiqsdk.api.generic.RequestConfiguration
import com.elnezo.cuebiqsdk.api.generic.StandardMediaType
import com.elnezo.cuebiqsdk.api.generic.ClientError
import com.elnezo.cuebiqsdk.api.generic.RestClientResponse
import com.elnezo.cuebiqsdk.api.generic.toQTry
import com.elnezo.cuebiqsdk.api.rawserver.request.TrackingGAIDRaw
import com.elnezo.cuebiqsdk.current
import com.elnezo.cuebiqsdk.currentContextual
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.models.consent.GAID
import okhttp3.Request
import java.net.URL

/** Sends whether an advertising id is in use (enabled) or was replaced (disabled). */
internal class AsyncTrackingGAIDClientStandard : AsyncTrackingGAIDClient {
    override fun executeCall(
        gaid: String,
        gaidStatus: GAID.Status,
        appKey: String,
        onComplete: (QTry<Unit, ElnezoError>) -> Unit
    ) {
        val request = buildRequest(TrackingGAIDRaw.fromStatus(gaidStatus), gaid, appKey)
        if (request !is QTry.Success) {
            onComplete(request.ignoreSuccessValue())
            return
        }
        current.asyncRestClient().executeAsyncCall(request.value) { result -> deliverResult(onComplete, result) }
    }

    private fun buildRequest(raw: TrackingGAIDRaw, gaid: String, appKey: String): QTry<Request, ElnezoError> =
        current.jsonParser().fromObjectToJson(raw, TrackingGAIDRaw::class.java)
            .flatMap { json -> processValue(gaid, appKey, json) }

    companion object {
        // Transport failures become client errors, and a received response is still checked by
        // toQTry. Only success or failure reaches the caller.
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
        fun processValue(gaid: String, appKey: String, json: String): QTry<Request, ElnezoError> =
            currentContextual.packageName().flatMap { packageName ->
                RequestConfiguration(
                    HttpAction.Post(body = json, contentType = StandardMediaType.APPLICATION_JSON),
                    headers = current.defaultHeaders() + HttpHeader.ElnezoAuth(appKey),
                    url = URL(current.apiBaseUrl(), "devices/$gaid/tracking/platform/ANDROID/package/$packageName")
                ).buildRequest()
            }
    }
}
