/*
 * Records one collected point into the SDK status buffer after checking that collection is
 * allowed. collect reads the status once to check the app key and consent. It optionally looks up
 * an IP address through SyncEchoClient and builds an Info from device metadata. It then appends
 * that Info through modify, so the append uses the list as stored at write time. Failures come
 * back as QTry errors, while a failed IP lookup is only logged and leaves the address null.
 */
package com.elnezo.cuebiqsdk.usecase.collection

import com.elnezo.cuebiqsdk.api.concrete.sync.SyncEchoClient
import com.elnezo.cuebiqsdk.getCurrent
import com.elnezo.cuebiqsdk.getCurrentContextual
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.kotlinfeat.discardError
import com.elnezo.cuebiqsdk.kotlinfeat.extension.maybe
import com.elnezo.cuebiqsdk.models.canCollect
import com.elnezo.cuebiqsdk.models.showConsentStatus
import com.elnezo.cuebiqsdk.models.collection.Category
import com.elnezo.cuebiqsdk.models.collection.Info
import com.elnezo.cuebiqsdk.models.collection.IpAddress
import com.elnezo.cuebiqsdk.models.collection.Metadata
import com.elnezo.cuebiqsdk.storage.accessor.SDKStatusAccessor
import com.elnezo.cuebiqsdk.storage.accessor.modify

data class CollectionUseCase(
    private val sdkStatusAccessor: SDKStatusAccessor,
    private val syncEchoClient: SyncEchoClient,
) {

    fun collect(acquiredPoint: Category): QTry<Unit, ElnezoError> {
        getCurrentContextual().betaTestModeLogger().logInfo("Start CollectionUseCase")
        getCurrent().internalLogger().info("starting collection: $acquiredPoint")

        // The read error itself is dropped, so callers only see the accessor error.
        val status = sdkStatusAccessor.get().success()
            ?: return QTry.failure(ElnezoError.accessor())

        val appKey = status.settings.appSettings.appKey

        if (appKey.isEmpty()) return QTry.failure(ElnezoError.missingAppKey())

        // The consent state is logged before refusing, so the reason shows in the internal log.
        if (!canCollect(status)) {
            getCurrent().internalLogger().warn(showConsentStatus(status))
            return QTry.failure(ElnezoError.cannotCollect())
        }

        getCurrent().internalLogger().info("continue collection: $acquiredPoint")
        val sdkSettings = status.settings.sdkSettings
        val infoList = status.infoList

        // needIpCall decides from the buffer and settings of the earlier read, not the ones seen
        // at write time.
        val ipAddress = maybe(acquiredPoint.needIpCall(infoList, sdkSettings)) {
            getIpAddress(appKey)
        }

        val point = Info(
            category = acquiredPoint,
            metadata = Metadata(
                batteryLevel = getCurrentContextual().deviceBatteryLevel(),
                dataConnectionType = getCurrentContextual().dataConnectionType(),
                isRoaming = getCurrentContextual().isNetworkRoaming(),
                isInBackground = getCurrentContextual().isAppInBackground(),
                ipAddress = ipAddress,
                locationStatus = getCurrentContextual().locationPermissionStatus(),
            )
        )
        // The list is built inside the modify below from the infoList that is current at write time.
        var updatedList = infoList
        // updatedList is assigned inside the lambda so the success log reports the size of the
        // list actually saved. If modify fails, it keeps the earlier value, but that log does not
        // run.
        return sdkStatusAccessor.modify {
            updatedList =
                it.infoList.appendingInfo(
                    acquiredInfo = point,
                    maxBufferSize = sdkSettings.maxBufferSize,
                    meterThreshold = sdkSettings.thresholdForDwellingInMeters,
                )
            it.copy(infoList = updatedList)
        }.discardError().onSuccess {
            getCurrent().internalLogger().info("point saved")
            getCurrentContextual().betaTestModeLogger().logInfo("point saved: $acquiredPoint, buffer size: ${updatedList.list.size}")
        }
    }

    /**
     * Failures are logged and then turned into null by success(), so collection goes on without an
     * address.
     */
    private fun getIpAddress(appKey: String): IpAddress? = syncEchoClient.executeCall(appKey)
        .onFailure(::logIpAddressError)
        .success()
    
    companion object {
        @JvmStatic
        fun logIpAddressError(error: ElnezoError) =
            getCurrent().internalLogger().error("getIpAddress failed with: ${error.message}", error)

        // This is built lazily from the standard accessor and the standard echo client.
        val standard: CollectionUseCase by lazy {
            CollectionUseCase(SDKStatusAccessor.standard, SyncEchoClient.standard)
        }
    }
}
