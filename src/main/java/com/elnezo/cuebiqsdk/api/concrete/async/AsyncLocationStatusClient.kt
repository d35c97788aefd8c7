package com.elnezo.cuebiqsdk.api.concrete.async

import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.models.consent.SynchronizedLocationStatus

interface AsyncLocationStatusClient {

    /**
     * onComplete receives Unit on success, or the ElnezoError from building or sending the
     * request.
     */
    fun executeCall(
        synchronizedLocationStatus: SynchronizedLocationStatus.Known,
        gaid: String,
        appKey: String,
        onComplete: (QTry<Unit, ElnezoError>) -> Unit
    )

    companion object {
        // Created lazily on first access and then shared by every caller.
        val standard: AsyncLocationStatusClient by lazy { AsyncLocationStatusClientStandard() }
    }
}
