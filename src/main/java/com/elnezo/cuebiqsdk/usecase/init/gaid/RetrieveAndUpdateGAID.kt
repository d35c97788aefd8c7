/*
 * Takes the device's current GAID from the contextual provider and keeps it only as the Available
 * variant. On success it merges that GAID into the stored consent through updatingGAIDIfNeeded. A
 * missing available GAID becomes a gaidUnavailable failure, and a success carries only Unit.
 */
package com.elnezo.cuebiqsdk.usecase.init.gaid

import com.elnezo.cuebiqsdk.getCurrent
import com.elnezo.cuebiqsdk.getCurrentContextual
import com.elnezo.cuebiqsdk.currentContextual
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.kotlinfeat.extension.filterIsInstanceOf
import com.elnezo.cuebiqsdk.models.consent.GAID
import com.elnezo.cuebiqsdk.models.consent.updatingGAIDIfNeeded
import com.elnezo.cuebiqsdk.storage.accessor.SDKStatusAccessor
import com.elnezo.cuebiqsdk.storage.accessor.modify
import com.elnezo.cuebiqsdk.utils.logger.Logger

internal data class RetrieveAndUpdateGAID(
    private val sdkStatusAccessor: SDKStatusAccessor
) {
    companion object {

        val standard: RetrieveAndUpdateGAID
            by lazy {
                RetrieveAndUpdateGAID(SDKStatusAccessor.standard)
            }

        /**
         * Function reference for map that discards the GAID so the result type is QTry<Unit>.
         */
        @JvmStatic
        fun ignoreAvailableGaid(gaid: GAID.Available) = Unit

    }

    fun retrieveAndUpdate(): QTry<Unit, ElnezoError> {

        val availableGaid = currentContextual.gaid()
            .filterIsInstanceOf(GAID.Available::class)
        // A null from the filter above becomes a gaidUnavailable failure here, so the write below
        // runs only with an Available GAID.
        val gaidTry: QTry<GAID.Available, ElnezoError> =
            availableGaid?.let { QTry.success(it) } ?: QTry.failure(ElnezoError.gaidUnavailable())

        return gaidTry
            .onSuccess { gaid ->
                val logger = getCurrent().internalLogger() as Logger
                logger.info("UpdateRegulationConsentInit -> saving new GAID and check if GAID is modified")
                // updatingGAIDIfNeeded decides whether consent changes; this lambda only swaps in
                // the consent it returns.
                sdkStatusAccessor.modify { status -> status.copy(consent = status.consent.updatingGAIDIfNeeded(gaid)) }
            }
            .map(::ignoreAvailableGaid)
    }
}
