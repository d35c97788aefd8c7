/*
 * Sends the current location status to the server only when three checks pass: the status is
 * known, it differs from the last synchronized value, and a GAID is available. Each failed check
 * reports its own failure to onComplete and returns without a network call. After a successful
 * call, the stored SDK status records the sent value, so the next run sees it as unchanged. Call
 * failures are logged and passed to onComplete.
 */
package com.elnezo.cuebiqsdk.usecase.init.syncwithserver

import com.elnezo.cuebiqsdk.getCurrent
import com.elnezo.cuebiqsdk.getCurrentContextual
import com.elnezo.cuebiqsdk.api.concrete.async.AsyncLocationStatusClient
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.models.consent.GAID
import com.elnezo.cuebiqsdk.models.consent.SynchronizedLocationStatus
import com.elnezo.cuebiqsdk.models.consent.updateLocationStatus
import com.elnezo.cuebiqsdk.storage.accessor.SDKStatusAccessor
import com.elnezo.cuebiqsdk.storage.accessor.modify
import com.elnezo.cuebiqsdk.utils.logger.Logger

internal data class LocationStatusServerUpdate(
    private val sdkStatusAccessor: SDKStatusAccessor,
    private val asyncLocationStatusClient: AsyncLocationStatusClient
) {

    companion object {
        /**
         * Default completion callback: it discards the result, so callers that pass nothing get
         * fire-and-forget behaviour.
         */
        @JvmStatic
        fun ignoreResult(result: QTry<Unit, ElnezoError>) = Unit

        @JvmStatic
        fun logUpdateFailure(error: ElnezoError) =
            (getCurrent().internalLogger() as Logger).error(
                "LocationStatusServerUpdate API call failed with: $error",
                error
            )


        /**
         * Built lazily on first access, then shared by every later use of standard.
         */
        val standard by lazy { getStandardInstance() }

        @JvmStatic
        fun getStandardInstance() = LocationStatusServerUpdate(
            SDKStatusAccessor.standard, AsyncLocationStatusClient.standard
        )
    }

    fun updateServerIfNeeded(onComplete: (QTry<Unit, ElnezoError>) -> Unit = ::ignoreResult) {
        // get SDKStatus
        val sdkStatus = sdkStatusAccessor.get().success() ?: let {
            // If the SDK status can't be read, the update stops with an accessor failure.
            onComplete(QTry.failure(ElnezoError.accessor()))
            return
        }
        // get location status
        val currentLocationStatus = SynchronizedLocationStatus.current()
        (getCurrent().internalLogger() as Logger).info("LocationStatusServerUpdate -> locationStatus is: $currentLocationStatus")
        // Any status other than Known, such as an undetermined one, counts as a missing parameter,
        // and nothing is sent.
        if (currentLocationStatus !is SynchronizedLocationStatus.Known) {
           onComplete(QTry.failure(ElnezoError.missingMandatoryParam("location status")))
            return
        }

        // If the status matches the last synchronized value, it is not sent again, and the
        // callback gets paramNotChanged rather than a success.
        if (sdkStatus.consent.serverSynchronizationStatus.synchronizedLocationStatus == currentLocationStatus) {
            onComplete(QTry.failure(ElnezoError.paramNotChanged("Location status")))
            return
        }

        val gaid = sdkStatus.consent.gaid

        // get gaid
        if (gaid !is GAID.Available) {
            onComplete(QTry.failure(ElnezoError.gaidUnavailable()))
            return
        }

        (getCurrent().internalLogger() as Logger).info("LocationStatus API call started")
        asyncLocationStatusClient.executeCall(
            currentLocationStatus,
            gaid.gaid,
            sdkStatus.settings.appSettings.appKey
        ) { result ->
            result
                .onSuccess {
                    (getCurrent().internalLogger() as Logger).info("Modify saved LocationStatus: $currentLocationStatus")
                    // The new status is saved only after the server accepts it, so a failed call
                    // leaves the old value and the next run retries.
                    sdkStatusAccessor.modify {
                        it.copy(
                            consent = it.consent.updateLocationStatus(currentLocationStatus)
                        )
                    }
                }
                .onFailure(::logUpdateFailure)
            // The callback runs for both outcomes, and on success it runs after the saved status
            // has been modified.
            onComplete(result)
        }
    }
}
