/*
 * Posts an already-serialized migration body to the SDK's versioned bea endpoint and only logs the
 * outcome, because the caller gets no callback or return value. executeCall builds the request,
 * and if the build fails it logs the error and stops. Otherwise it hands the request to the shared
 * async REST client. handleResult maps the transport error, lets toQTry judge the response, and
 * logs either failure or success through the internal logger.
 */
package com.elnezo.cuebiqsdk.api.concrete.async

import com.elnezo.cuebiqsdk.getCurrent
import com.elnezo.cuebiqsdk.getCurrentContextual
import com.elnezo.cuebiqsdk.current
import com.elnezo.cuebiqsdk.api.generic.HttpAction
import com.elnezo.cuebiqsdk.api.generic.HttpHeader
import com.elnezo.cuebiqsdk.api.generic.RequestConfiguration
import com.elnezo.cuebiqsdk.api.generic.StandardMediaType
import com.elnezo.cuebiqsdk.api.generic.ClientError
import com.elnezo.cuebiqsdk.api.generic.RestClientResponse
import com.elnezo.cuebiqsdk.api.generic.toQTry
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.utils.logger.Logger
import okhttp3.Request
import java.net.URL

internal class AsyncMigrationClientStandard : AsyncMigrationClient {

    override fun executeCall(
        body: String,
        appKey: String
    ) {
        // onFailure logs a build error through handleError and yields the same QTry, so the check
        // below only has to stop the call.
        val request = buildRequest(body, appKey).onFailure(::handleError)
        if (request !is QTry.Success) {
            return
        }
        // The QTry returned by handleResult is discarded; logging is the only effect the response
        // has.
        current.asyncRestClient().executeAsyncCall(request.value) { qTryResult -> handleResult(qTryResult) }
    }

    /**
     * body is sent exactly as given, with no serialization here; the path begins with the
     * elnezoSDKURLNameVersion segment and ends in bea/.
     */
    private fun buildRequest(
        body: String,
        appKey: String
    ): QTry<Request, ElnezoError> = RequestConfiguration (
            HttpAction.Post(
                body = body,
                contentType = StandardMediaType.APPLICATION_JSON
            ),
            headers = current.defaultHeaders() + HttpHeader.ElnezoAuth(appKey),
            url = URL(current.apiBaseUrl(),
                "${current.elnezoSDKURLNameVersion()}/bea/"
            )
        ).buildRequest()

    companion object {
        @JvmStatic
        fun handleError(error: ElnezoError) =
            (getCurrent().internalLogger() as Logger).error("Migration flush failed due to: ${error.message}", error)

        @JvmStatic
        fun mapClientError(error: ClientError): ElnezoError = ElnezoError.client(error.errorMessage)

        @JvmStatic
        fun mapResponse(response: RestClientResponse): QTry<RestClientResponse, ElnezoError> = response.toQTry()

        // A failure and a success each log exactly once; the mapped result is returned, but
        // executeCall does not use it.
        @JvmStatic
        fun handleResult(result: QTry<RestClientResponse, ClientError>): QTry<RestClientResponse, ElnezoError> =
            result
                .mapError(::mapClientError)
                .flatMap(::mapResponse)
                .onFailure { error ->
                    (getCurrent().internalLogger() as Logger).error("migration payload flush failed with: ${error.message}", error)
                }
                .onSuccess {
                    (getCurrent().internalLogger() as Logger).info("migration payload flush successful")
                }
    }
}
