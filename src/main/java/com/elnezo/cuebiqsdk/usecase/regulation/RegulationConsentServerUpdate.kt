/*
 * Sends the stored regulation consent to the server when one is pending, then marks it as sent in
 * stored status. updateServerIfNeeded checks, in order, for a readable status, a non-empty app
 * key, a pending consent and an available GAID. It reports the first one missing to onComplete as
 * a failure, without calling the client. When all four are present, the async client sends the
 * consent; each outcome is logged and passed to onComplete.
 */
package com.elnezo.cuebiqsdk.usecase.regulation

import com.elnezo.cuebiqsdk.getCurrent
import com.elnezo.cuebiqsdk.getCurrentContextual
import com.elnezo.cuebiqsdk.api.concrete.async.AsyncConsentClient
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.models.SDKStatus
import com.elnezo.cuebiqsdk.models.consent.GAID
import com.elnezo.cuebiqsdk.models.consent.changeRegulationSentStatusIfPossibleTo
import com.elnezo.cuebiqsdk.models.consent.regulationConsentToSend
import com.elnezo.cuebiqsdk.storage.accessor.SDKStatusAccessor
import com.elnezo.cuebiqsdk.storage.accessor.modify
import com.elnezo.cuebiqsdk.utils.logger.Logger

internal data class RegulationConsentServerUpdate(
    private val sdkStatusAccessor: SDKStatusAccessor,
    private val asyncConsentClient: AsyncConsentClient
) {
    /**
     * The default callback drops the result, so fire-and-forget callers need not pass one.
     */
    fun updateServerIfNeeded(onComplete: (QTry<Unit, ElnezoError>) -> Unit = ::ignoreResult) {
        val status = sdkStatusAccessor.get().success()
        if (status == null) {
            onComplete(QTry.failure(ElnezoError.accessor()))
            return
        }

        val appKey = status.settings.appSettings.appKey
        if (appKey.isEmpty()) {
            onComplete(QTry.failure(ElnezoError.missingAppKey()))
            return
        }

        // A null result means no consent is pending; that is reported as a paramNotChanged
        // failure, not as success.
        val regulationConsent = regulationConsentToSend(status.consent)
        if (regulationConsent == null) {
            onComplete(QTry.failure(ElnezoError.paramNotChanged("Regulation consent")))
            return
        }

        val gaid = status.consent.gaid
        if (gaid !is GAID.Available) {
            onComplete(QTry.failure(ElnezoError.gaidUnavailable()))
            return
        }

        logger.debug("consent updateServerIfNeeded -> sending consent")

        asyncConsentClient.executeCall(
            regulationConsent,
            gaid.gaid,
            appKey,
            {
                onComplete(
                    it.onSuccess {
                        // Status is changed only after the server reports success, so a failed
                        // call leaves the sent flag untouched.
                        sdkStatusAccessor.modify(::markRegulationSent)
                    }.onSuccess(::logSyncComplete).onFailure(::logUpdateError)
                )
            }
        )
    }

    companion object {
        /**
         * Built once on first access from the standard accessor and client.
         */
        val standard by lazy { createStandard() }

        @JvmStatic
        fun createStandard() = RegulationConsentServerUpdate(
            SDKStatusAccessor.standard,
            AsyncConsentClient.standard
        )

        // Looked up on every use
        private val logger: Logger
            get() = getCurrent().internalLogger() as Logger

        @JvmStatic
        fun ignoreResult(ignored: QTry<Unit, ElnezoError>) {}

        @JvmStatic
        fun markRegulationSent(status: SDKStatus) = status.copy(
            consent = status.consent.changeRegulationSentStatusIfPossibleTo(true)
        )

        @JvmStatic
        fun logUpdateError(error: ElnezoError) = logger.debug("updateServerIfNeeded ends with error: $error")

        @JvmStatic
        fun logSyncComplete(unit: Unit) = logger.debug("consent updateServerIfNeeded -> consent is sync with server")
    }
}
