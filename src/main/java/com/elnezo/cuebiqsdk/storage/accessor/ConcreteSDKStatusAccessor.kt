/*
 * Presents nine separately cached values as one SDKStatus snapshot, guarded by a shared
 * ReadWriteLock. get builds the snapshot under the read lock from each storage's currentValue. set
 * writes every field to its own storage under the write lock and merges any errors. A failed write
 * is thrown out of writeStatus, so the lock is released in finally. set then catches it again with
 * QTry.catching, logs it and flattens it into the returned QTry. Storages are supplied as
 * functions and are called again on every access rather than held directly.
 */
package com.elnezo.cuebiqsdk.storage.accessor

import com.elnezo.cuebiqsdk.getCurrent
import com.elnezo.cuebiqsdk.getCurrentContextual
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.kotlinfeat.flatten
import com.elnezo.cuebiqsdk.models.CollectionReceiverStatus
import com.elnezo.cuebiqsdk.models.SDKStatus
import com.elnezo.cuebiqsdk.models.collection.InfoList
import com.elnezo.cuebiqsdk.models.consent.CollectionStatus
import com.elnezo.cuebiqsdk.models.consent.Consent
import com.elnezo.cuebiqsdk.models.consent.Coverage
import com.elnezo.cuebiqsdk.models.consent.GAID
import com.elnezo.cuebiqsdk.models.consent.RegulationConsent
import com.elnezo.cuebiqsdk.models.consent.ServerSynchronizationStatus
import com.elnezo.cuebiqsdk.models.flush.FlushState
import com.elnezo.cuebiqsdk.models.settings.Settings
import com.elnezo.cuebiqsdk.storage.CacheStorage
import com.elnezo.cuebiqsdk.utils.logger.Logger
import java.util.concurrent.locks.ReadWriteLock

internal data class ConcreteSDKStatusAccessor(
    private val lock: ReadWriteLock,
    private val gaidStorage: () -> CacheStorage<GAID>,
    private val regulationConsentStorage: () -> CacheStorage<RegulationConsent>,
    private val serverSynchronizationStatusStorage: () -> CacheStorage<ServerSynchronizationStatus>,
    private val coverageStorage: () -> CacheStorage<Coverage>,
    private val collectionStatusStorage: () -> CacheStorage<CollectionStatus>,
    private val infoListStorage: () -> CacheStorage<InfoList>,
    private val settingsStorage: () -> CacheStorage<Settings>,
    private val flushStateStorage: () -> CacheStorage<FlushState>,
    private val collectionReceiverStorage: () -> CacheStorage<CollectionReceiverStatus>
) : SDKStatusAccessor {

    override fun get(): QTry<SDKStatus, ElnezoError> {
        // Any exception from reading is caught here and logged; readStatus's finally has already
        // released the read lock by then.
        return QTry.catching { readStatus(this) }
            .onFailure { logGetFailure(it) }
    }

    override fun set(sdkStatus: SDKStatus): QTry<Unit, ElnezoError> {
        return QTry.catching {
            // writeStatus already returns a QTry, so catching wraps it a second time; flatten
            // below joins the two layers into one QTry<Unit>.
            writeStatus(this, sdkStatus)
        }.onFailure {
            logSetFailure(it)
        }.flatten()
    }

    internal companion object {
        private fun readStatus(accessor: ConcreteSDKStatusAccessor): SDKStatus {
            val lock = accessor.lock.readLock()
            // The read lock lets readers in together but keeps out set, so every field comes from
            // one consistent state and never from a half-finished write.
            lock.lock()
            return try {
                SDKStatus(
                    consent = Consent(
                        gaid = accessor.gaidStorage().currentValue,
                        coverage = accessor.coverageStorage().currentValue,
                        regulation = accessor.regulationConsentStorage().currentValue,
                        serverSynchronizationStatus = accessor.serverSynchronizationStatusStorage().currentValue,
                        collectionStatus = accessor.collectionStatusStorage().currentValue
                    ),
                    infoList = accessor.infoListStorage().currentValue,
                    flushState = accessor.flushStateStorage().currentValue,
                    settings = accessor.settingsStorage().currentValue,
                    receiverStatus = accessor.collectionReceiverStorage().currentValue
                )
            } finally {
                lock.unlock()
            }
        }

        fun writeStatus(
            accessor: ConcreteSDKStatusAccessor,
            status: SDKStatus
        ): QTry<Unit, ElnezoError> {
            val lock = accessor.lock.writeLock()
            lock.lock()
            return try {
                // All nine write calls run as arguments before zipMerge is entered, so a failure
                // in one does not skip the others. Their errors are combined with merge; for
                // example, two failing storages give one merged error.
                QTry.zipMerge(
                    accessor.gaidStorage().write(status.consent.gaid),
                    accessor.regulationConsentStorage().write(status.consent.regulation),
                    accessor.serverSynchronizationStatusStorage().write(status.consent.serverSynchronizationStatus),
                    accessor.coverageStorage().write(status.consent.coverage),
                    accessor.collectionStatusStorage().write(status.consent.collectionStatus),
                    accessor.infoListStorage().write(status.infoList),
                    accessor.flushStateStorage().write(status.flushState),
                    accessor.settingsStorage().write(status.settings),
                    accessor.collectionReceiverStorage().write(status.receiverStatus)
                ) { errorA, errorB -> errorA.merge(errorB) }
                    .ignoreSuccessValue()
                    .onFailure { error -> rethrowError(error) }
            } finally {
                // Unlocking in finally matters because rethrowError leaves this block by throwing.
                // Without it the write lock would stay held and block every later get and set.
                lock.unlock()
            }
        }

        @JvmStatic
        fun logGetFailure(error: ElnezoError) {
            (getCurrent().internalLogger() as Logger).error("StatusAccessor get failed with: ${error.message}", error)
        }

        @JvmStatic
        fun logSetFailure(error: ElnezoError) {
            (getCurrent().internalLogger() as Logger).error("StatusAccessor set failed with: ${error.message}", error)
        }

        /**
         * The Nothing return type marks the failure branch as never returning normally. The thrown
         * ElnezoError is what set's catching turns back into a failure value.
         */
        @JvmStatic
        fun rethrowError(error: ElnezoError): Nothing {
            throw error
        }
    }
}
