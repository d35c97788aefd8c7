package com.elnezo.cuebiqsdk.api.concrete.async

import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.models.consent.GAID

interface AsyncTrackingGAIDClient {

    /**
     * onComplete receives Unit on success, or the ElnezoError from building or sending the
     * request.
     */
    fun executeCall(
        gaid: String,
        gaidStatus: GAID.Status,
        appKey: String,
        onComplete: (QTry<Unit, ElnezoError>) -> Unit
    )

    companion object {
        // Created lazily on first access and then shared by every caller.
        val standard: AsyncTrackingGAIDClient by lazy { AsyncTrackingGAIDClientStandard() }
    }
}
