package com.elnezo.cuebiqsdk.api.concrete.async

import com.elnezo.cuebiqsdk.getCurrent
import com.elnezo.cuebiqsdk.getCurrentContextual
import com.elnezo.cuebiqsdk.current
import com.elnezo.cuebiqsdk.api.generic.HttpAction
import com.elnezo.cuebiqsdk.api.generic.HttpHeader
import com.elnezo.cuebiqsdk.api.generic.RequestConfiguration
import com.elnezo.cuebiqsdk.api.generic.StandardMediaType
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
        // A build failure is logged here and then the call returns without sending anything.
        val request = buildRequest(body, appKey)
            .onFailure { error ->
                (getCurrent().internalLogger() as Logger)
                    .error("Migration flush failed due to: ${error.message}", error)
            }
        if (request !is QTry.Success) {
            return
        }
        // Success and failure are only logged. Nothing is returned to the caller or retried.
        current.asyncRestClient().executeAsyncCall(request.value) { qTryResult ->
            qTryResult
                .onFailure { error ->
                    (getCurrent().internalLogger() as Logger)
                        .error("migration payload flush failed with: ${error.errorMessage}", error)
                }
                .onSuccess {
                    (getCurrent().internalLogger() as Logger).info("migration payload flush successful")
                }
        }
    }

    /**
     * body is posted as given, with no serialization. The path is resolved against apiBaseUrl, so
     * a base without a trailing slash loses its last segment.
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
}
