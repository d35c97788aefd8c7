/*
 * Sends an answered regulation consent for a device to the API as an asynchronous POST and reports
 * the outcome through a callback. executeCall converts the consent to its raw form. buildRequest
 * serializes that form and pairs it with the app package name, and processTuple turns the pair
 * into an OkHttp request. A failed build reaches onComplete straight away. Otherwise the request
 * goes to the shared async REST client, and deliverResult reduces its result to Unit or an
 * ElnezoError.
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
import com.elnezo.cuebiqsdk.api.rawserver.request.RegulationConsentRaw
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.kotlinfeat.extension.Tuple2
import com.elnezo.cuebiqsdk.models.consent.RegulationStatus
import okhttp3.Request
import java.net.URL

class AsyncConsentClientStandard : AsyncConsentClient {

    override fun executeCall(
        regulationConsent: RegulationStatus.Answered,
        gaid: String,
        appKey: String,
        onComplete: (QTry<Unit, ElnezoError>) -> Unit
    ) {
        val consentRaw = RegulationConsentRaw.fromConsent(regulationConsent)

        val request = buildRequest(consentRaw, gaid, appKey)
        // A failed build goes straight to onComplete and no network call is made; past this check
        // the smart cast makes request.value available.
        if (request !is QTry.Success) {
            onComplete(request.ignoreSuccessValue())
            return
        }
        // onComplete is reached only through deliverResult, once the async client hands back its
        // result.
        current.asyncRestClient().executeAsyncCall(request.value) { result -> deliverResult(onComplete, result) }
    }

    /**
     * The package name must be the first argument, because processTuple destructures the tuple as
     * (packageName, json); swapping the two would put the JSON into the URL. mergeErrors is the
     * function given for combining errors.
     */
    private fun buildRequest(
        regulationConsentRaw: RegulationConsentRaw,
        gaid: String,
        appKey: String
    ): QTry<Request, ElnezoError> = QTry.zipMerge(
        currentContextual.packageName(),
        current.jsonParser().fromObjectToJson(regulationConsentRaw, RegulationConsentRaw::class.java),
        ::mergeErrors
    ).flatMap { processTuple(gaid, appKey, it) }

    companion object {
        @JvmStatic
        @JvmName("deliverResult")
        internal fun deliverResult(onComplete: (QTry<Unit, ElnezoError>) -> Unit, result: QTry<RestClientResponse, ClientError>) =
            onComplete(
                result
                    .mapError(::mapClientError)
                    .flatMap(::mapResponse)
                    .ignoreSuccessValue()
            )

        @JvmStatic
        fun mapClientError(error: ClientError): ElnezoError = ElnezoError.client(error.errorMessage)

        @JvmStatic
        @JvmName("mapResponse")
        internal fun mapResponse(response: RestClientResponse): QTry<RestClientResponse, ElnezoError> = response.toQTry()

        @JvmStatic
        fun mergeErrors(error: ElnezoError, otherError: ElnezoError) = error.merge(otherError)

        @JvmStatic
        fun processTuple(gaid: String, appKey: String, tuple: Tuple2<String, String>): QTry<Request, ElnezoError> {
            val (packageName, json) = tuple
            // gaid and packageName are inserted into the path as they are, and the relative path
            // is resolved against apiBaseUrl by java.net.URL rules.
            return RequestConfiguration(
                HttpAction.Post(
                    body = json,
                    contentType = StandardMediaType.APPLICATION_JSON
                ),
                headers = current.defaultHeaders() + HttpHeader.ElnezoAuth(appKey),
                url = URL(
                    current.apiBaseUrl(),
                    "devices/$gaid/permissions/appspecific/platform/ANDROID/package/$packageName"
                )
            ).buildRequest()
        }
    }
}
