package com.elnezo.cuebiqsdk.usecase.flush

import com.elnezo.cuebiqsdk.api.concrete.sync.SyncFlushClientStandard
import com.elnezo.cuebiqsdk.current
import com.elnezo.cuebiqsdk.currentContextualOrNull
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.models.SDKStatus
import com.elnezo.cuebiqsdk.models.canCollect
import com.elnezo.cuebiqsdk.models.collection.InfoList
import com.elnezo.cuebiqsdk.models.collection.removeInfo
import com.elnezo.cuebiqsdk.models.consent.GAID
import com.elnezo.cuebiqsdk.models.consent.plusSeconds
import com.elnezo.cuebiqsdk.models.flush.FlushState
import com.elnezo.cuebiqsdk.storage.accessor.SDKStatusAccessor
import com.elnezo.cuebiqsdk.storage.accessor.modify
import java.util.Date

interface SyncFlushClient {
    fun executeCall(appKey: String, gaid: String, infos: InfoList): QTry<Unit, ElnezoError>

    companion object {
        val standard: SyncFlushClient by lazy { SyncFlushClientStandard() }
    }
}

/**
 * The scheduled upload: sends up to maxPointsPerFlush buffered points and drops them once the server
 * took them; a failed upload is retried at the next run. The next run is scheduled every time.
 */
internal class FlushUseCase(
    private val sdkStatusAccessor: SDKStatusAccessor,
    private val flushClient: SyncFlushClient
) {
    fun executeScheduledFlush(): QTry<Unit, ElnezoError> {
        val status = sdkStatusAccessor.get().success() ?: return QTry.failure(ElnezoError.accessor())
        val settings = status.settings
        currentContextualOrNull()?.scheduleFlush?.invoke(settings.sdkSettings.flushIntervalInSeconds)
        val gaid = status.consent.gaid
        if (settings.appSettings.appKey.isEmpty()) return QTry.failure(ElnezoError.missingAppKey())
        if (!canCollect(status) || gaid !is GAID.Available) return QTry.failure(ElnezoError.cannotCollect())
        if (status.infoList.list.isEmpty()) return QTry.failure(ElnezoError.paramNotChanged("buffer"))
        val batch = InfoList(status.infoList.list.take(settings.sdkSettings.maxPointsPerFlush))
        sdkStatusAccessor.modify { it.copy(flushState = FlushState.Pending(Date())) }
        return flushClient.executeCall(settings.appSettings.appKey, gaid.gaid, batch)
            .onSuccess {
                sdkStatusAccessor.modify { noopFlushSuccess(it.copy(infoList = it.infoList removeInfo batch)) }
            }
            .onFailure(::logFlushFailure)
            .onFailure {
                sdkStatusAccessor.modify {
                    val attempts = (it.flushState as? FlushState.Retrying)?.attempts ?: 0
                    it.copy(flushState = FlushState.Retrying(attempts + 1, Date().plusSeconds(settings.sdkSettings.flushIntervalInSeconds)))
                }
            }
    }

    companion object {
        @JvmStatic
        fun logFlushFailure(error: ElnezoError) = current.internalLogger().error("flush failed", error)

        // A finished upload leaves nothing pending.
        @JvmStatic
        fun noopFlushSuccess(status: SDKStatus): SDKStatus = status.copy(flushState = FlushState.Ended)

        val standard: FlushUseCase by lazy { FlushUseCase(SDKStatusAccessor.standard, SyncFlushClient.standard) }
    }
}
