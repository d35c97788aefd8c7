/*
 * Applies a user's regulation consent decision to stored status and then syncs it with the server.
 * updateRegulationConsent writes the event into the SDK status, asks the receiver operator to
 * start or stop collection, and then runs the server update. Because the write comes first, the
 * server step reads the newly stored consent. Only the server step's result reaches onComplete;
 * the outcome of the local write is not checked here.
 */
package com.elnezo.cuebiqsdk.usecase.regulation

import com.elnezo.cuebiqsdk.getCurrent
import com.elnezo.cuebiqsdk.getCurrentContextual
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.models.SDKStatus
import com.elnezo.cuebiqsdk.models.consent.updateRegulationConsent
import com.elnezo.cuebiqsdk.storage.accessor.SDKStatusAccessor
import com.elnezo.cuebiqsdk.storage.accessor.modify
import com.elnezo.cuebiqsdk.usecase.init.AttachDetachReceiverOperator
import com.elnezo.cuebiqsdk.utils.logger.TestLogger

internal data class RegulationConsentUpdateUseCase(
    private val sdkStatusAccessor: SDKStatusAccessor,
    private val syncWithServer: RegulationConsentServerUpdate,
    private val attachDetachReceiverOperator: AttachDetachReceiverOperator
) {
    fun updateRegulationConsent(regulationConsentEvent: RegulationConsentEvent,
                                onComplete: (QTry<Unit, ElnezoError>) -> Unit = ::ignoreUpdateResult
    ) {
        testLogger.logInfo("Start RegulationConsentUpdateUseCase")
        // Must run before the collection toggle and the server sync, since both depend on the
        // updated consent.
        sdkStatusAccessor.modify { status ->
            status.applyRegulationConsent(regulationConsentEvent)
        }
        attachDetachReceiverOperator.startOrStopCollection()

        syncWithServer.updateServerIfNeeded(onComplete)
    }

    companion object {
        /**
         * Shared instance built once on first access from the standard collaborators.
         */
        val standard by lazy { createStandard() }

        @JvmStatic
        fun createStandard() = RegulationConsentUpdateUseCase(
            SDKStatusAccessor.standard,
            RegulationConsentServerUpdate.standard,
            AttachDetachReceiverOperator.standard
        )

        @JvmStatic
        fun ignoreUpdateResult(ignored: QTry<Unit, ElnezoError>) {}

        // Looked up on every use
        private val testLogger: TestLogger
            get() = getCurrentContextual().betaTestModeLogger() as TestLogger

        /**
         * Copies the status, replacing only its consent with one updated from the event's three
         * fields.
         */
        private fun SDKStatus.applyRegulationConsent(event: RegulationConsentEvent) = this.copy(
            consent = this.consent.updateRegulationConsent(
                event.granted,
                event.consentFlow,
                event.consentText
            )
        )
    }
}
