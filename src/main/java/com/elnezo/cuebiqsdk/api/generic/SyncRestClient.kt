/*
 * Contract for running one OkHttp request synchronously, with standard timeouts unless the caller
 * passes others.
 */
package com.elnezo.cuebiqsdk.api.generic

import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import okhttp3.Request

internal interface SyncRestClient {

    fun executeSyncCall(
        request: Request,
        timeouts: RestApiCallTimeouts = RestApiCallTimeouts.standard
    ): QTry<RestClientResponse, ClientError>
}
