/*
 * Decides whether the SDK settings should be fetched from the server, and stores the result when
 * the fetch brings new settings. checkIfUpdateSettings reads the stored SDK status once and runs a
 * series of guards, each ending in its own ElnezoError. Only when every guard passes does it call
 * the sync settings client with the stored app key, GAID and eTag. Storage changes only for a
 * NewSDKSettingsToSave response, and every outcome is reduced to a Unit result.
 */
package com.elnezo.cuebiqsdk.usecase.init.sdksettings

import com.elnezo.cuebiqsdk.api.concrete.sync.SDKSettingsResponseAction
import com.elnezo.cuebiqsdk.api.concrete.sync.SyncSDKSettingsClient
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.models.CollectionReceiverStatus
import com.elnezo.cuebiqsdk.models.consent.GAID
import com.elnezo.cuebiqsdk.models.settings.isTimeToPullSDKSettings
import com.elnezo.cuebiqsdk.storage.accessor.SDKStatusAccessor
import com.elnezo.cuebiqsdk.storage.accessor.modify

internal data class SettingsSDKOperator(
    private val sdkStatusAccessor: SDKStatusAccessor,
    private val syncSDKSettingsClient: SyncSDKSettingsClient
) {

    companion object {
        /**
         * Drops the response action, so mapping with it turns a successful QTry of an action into
         * a QTry of Unit.
         */
        @JvmStatic
        fun ignoreSettingsResponse(action: SDKSettingsResponseAction) = Unit


        /**
         * Shared instance, built on first access, that uses the standard accessor and the standard
         * sync client.
         */
        val standard: SettingsSDKOperator by lazy {
            SettingsSDKOperator(
                sdkStatusAccessor = SDKStatusAccessor.standard,
                syncSDKSettingsClient = SyncSDKSettingsClient.standard
            )
        }
    }

    fun checkIfUpdateSettings(): QTry<Unit, ElnezoError> {

        // A null from success() is reported as an accessor error, and nothing further is checked.
        return sdkStatusAccessor.get().success().let { sdkStatus ->

            if (sdkStatus == null) {
                QTry.failure(ElnezoError.accessor())
            } else {

                // The guard order decides which error wins. A pull that is not yet due is reported
                // first, with the time of the next allowed call, ahead of any app key or GAID
                // problem.
                if (!isTimeToPullSDKSettings(sdkStatus.settings.sdkSettings)) {

                    QTry.failure(
                        ElnezoError.noNeedToPullSettings(
                            sdkStatus.settings.sdkSettings.nextSettingsAPICallAt
                        )
                    )
                } else if (sdkStatus.settings.appSettings.appKey.isEmpty()) {

                    QTry.failure(ElnezoError.missingAppKey())
                } else if (sdkStatus.consent.gaid !is GAID.Available) {

                    QTry.failure(ElnezoError.gaidUnavailable())
                } else {

                    // A failure from the client is returned as it is, without touching storage. A
                    // successful action other than NewSDKSettingsToSave also leaves storage
                    // unchanged.
                    syncSDKSettingsClient.executeCall(
                        appKey = sdkStatus.settings.appSettings.appKey,
                        gaid = sdkStatus.consent.gaid.gaid,
                        etag = sdkStatus.settings.sdkSettings.eTag
                    ).onSuccess { action ->

                        when (action) {
                            is SDKSettingsResponseAction.NewSDKSettingsToSave -> {
                                // Once shouldAttachIfAllowed is true it stays true, and it also
                                // becomes true when the receiver params change. The old params
                                // come from the snapshot read at the start, not from the value
                                // that modify passes in. For example, false with unchanged params
                                // stays false, while false with changed params becomes true.
                                sdkStatusAccessor.modify {
                                    it.copy(
                                        settings = it.settings.copy(
                                            sdkSettings = action.sdkSettings
                                        ),
                                        receiverStatus = CollectionReceiverStatus(
                                            shouldAttachIfAllowed = it.receiverStatus.shouldAttachIfAllowed ||
                                                    sdkStatus.settings.sdkSettings.collectionReceiverParams != action.sdkSettings.collectionReceiverParams
                                        )
                                    )
                                }
                            }
                            else -> Unit
                        }
                    }.map(::ignoreSettingsResponse)

                }

            }

        }


    }

}
