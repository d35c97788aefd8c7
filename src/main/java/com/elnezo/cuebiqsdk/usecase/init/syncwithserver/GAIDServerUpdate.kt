/*
 * Sends the device's GAID to the tracking server, following the synchronization state kept in the
 * stored SDK status, and marks the GAID as sent once the server accepts it. updateServerIfNeeded
 * reads the status and rejects a missing status or an unavailable GAID. It then picks one of four
 * paths from the synchronized GAID state. Every send goes through the asynchronous tracking
 * client. Each path's result passes through onCompleteGeneric, which updates storage on success
 * before telling the caller's onComplete.
 */
package com.elnezo.cuebiqsdk.usecase.init.syncwithserver

import com.elnezo.cuebiqsdk.api.concrete.async.AsyncTrackingGAIDClient
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.models.SDKStatus
import com.elnezo.cuebiqsdk.models.consent.updatingSyncedGAIDToSent
import com.elnezo.cuebiqsdk.models.consent.GAID
import com.elnezo.cuebiqsdk.models.consent.SynchronizedGAID
import com.elnezo.cuebiqsdk.storage.accessor.SDKStatusAccessor
import com.elnezo.cuebiqsdk.storage.accessor.modify

internal data class GAIDServerUpdate(
    private val sdkStatusAccessor: SDKStatusAccessor,
    private val trackingGAIDClient: AsyncTrackingGAIDClient
) {

    /**
     * Sends this GAID with its own status and the given app key. The client's single QTry result
     * is split into the success callback and the failure callback.
     */
    private fun GAID.Available.send(
        onSuccess: (Unit) -> Unit,
        onFailure: (ElnezoError) -> Unit,
        appKey: String
    ) {

        trackingGAIDClient.executeCall(
            gaid = this.gaid,
            gaidStatus = this.status,
            appKey = appKey,
            onComplete = { gaidResult: QTry<Unit, ElnezoError> ->

                gaidResult
                    .onSuccess { onSuccess(it) }
                    .onFailure { elnezoError ->
                        onFailure(elnezoError)
                    }

            }
        )


    }

    companion object {
        @JvmStatic
        fun ignoreGaidResult(result: QTry<Unit, ElnezoError>) = Unit

        @JvmStatic
        fun markGaidAsSent(status: SDKStatus): SDKStatus =
            status.copy(consent = status.consent.updatingSyncedGAIDToSent())

        /**
         * Shared instance, built lazily, that uses the standard accessor and the standard tracking
         * client.
         */
        val standard: GAIDServerUpdate by lazy {
            GAIDServerUpdate(
                sdkStatusAccessor = SDKStatusAccessor.standard,
                trackingGAIDClient = AsyncTrackingGAIDClient.standard
            )
        }
    }

    fun updateServerIfNeeded(
        onComplete: (QTry<Unit, ElnezoError>) -> Unit = ::ignoreGaidResult
    ) {

        val sdkStatus: SDKStatus? = sdkStatusAccessor.get().success()

        if (sdkStatus == null) {

            // Early failures are passed to onComplete rather than thrown, and they leave storage
            // untouched.
            onComplete(QTry.failure(ElnezoError.accessor()))
            return Unit

        }

        if (sdkStatus.consent.gaid !is GAID.Available) {
            onComplete(
                QTry.failure(ElnezoError.gaidUnavailable())
            )
            return Unit
        }

        // Every send path ends here. On success the status is marked as sent before onComplete is
        // told; a failure is passed on unchanged, with no update to storage.
        val onCompleteGeneric: (QTry<Unit, ElnezoError>) -> Unit =
            { result: QTry<Unit, ElnezoError> ->

                result
                    .onSuccess {

                        sdkStatusAccessor.modify(::markGaidAsSent)

                        onComplete(QTry.success(Unit))

                    }
                    .onFailure {
                        onComplete(QTry.failure(it))
                    }

            }

        // The four states of this value select which GAIDs are sent, and in what order.
        val action = sdkStatus.consent.serverSynchronizationStatus.synchronizedGAID

        // Used only for the second send in the PreviousAndCurrentShouldBeSend path. It builds an
        // Available GAID from a raw id and a status.
        val onSendGAID: (String, GAID.Status) -> Unit = { gaid: String, status: GAID.Status ->

            GAID.Available(
                gaid = gaid,
                status = status
            ).send(
                onSuccess = {

                    onCompleteGeneric(QTry.success(Unit))

                },
                onFailure = {

                    onCompleteGeneric(QTry.failure(it))

                },
                appKey = sdkStatus.settings.appSettings.appKey
            )

        }

        // In the two-step path, if the current GAID fails, the previous one is not sent and the
        // status is not marked. The stored state therefore stays the same for the next call.
        return when (action) {

            is SynchronizedGAID.NeverSent,
            is SynchronizedGAID.CurrentShouldBeSend -> {

                // The availability check above lets the compiler treat gaid as GAID.Available
                // here, which the send extension requires.
                sdkStatus.consent.gaid.send(
                    onSuccess = {
                        onCompleteGeneric(QTry.success(Unit))
                    },
                    onFailure = {
                        onCompleteGeneric(QTry.failure(it))
                    },
                    appKey = sdkStatus.settings.appSettings.appKey
                )

            }

            is SynchronizedGAID.PreviousAndCurrentShouldBeSend -> {

                // The current GAID goes first; once it is accepted the previous one is sent as disabled.
                sdkStatus.consent.gaid.send(
                    onSuccess = {
                        onSendGAID(
                            action.previousGaid,
                            GAID.Status.Disabled
                        )
                    },
                    onFailure = {
                        onCompleteGeneric(QTry.failure(it))
                    },
                    appKey = sdkStatus.settings.appSettings.appKey
                )

            }

            is SynchronizedGAID.Sent -> {

                // When there is nothing to send, the result is a paramNotChanged failure. Because
                // it goes through onCompleteGeneric, the status is not marked again.
                onCompleteGeneric(
                    QTry.failure(
                        ElnezoError.paramNotChanged("gaid")
                    )
                )

            }

        }

    }

}
