/*
 * Bundles one CacheStorage per persisted model, so other code reaches storage through supplier
 * functions instead of building it. The companion builds a standard bundle, with every storage
 * rooted in the app's files directory, and publishes it into a shared atomic holder. Only the
 * first successful setStandard call installs its bundle.
 */
package com.elnezo.cuebiqsdk

import android.content.Context
import com.elnezo.cuebiqsdk.models.CollectionReceiverStatus
import com.elnezo.cuebiqsdk.models.collection.InfoList
import com.elnezo.cuebiqsdk.models.consent.CollectionStatus
import com.elnezo.cuebiqsdk.models.consent.Coverage
import com.elnezo.cuebiqsdk.models.consent.GAID
import com.elnezo.cuebiqsdk.models.consent.RegulationConsent
import com.elnezo.cuebiqsdk.models.consent.ServerSynchronizationStatus
import com.elnezo.cuebiqsdk.models.flush.FlushState
import com.elnezo.cuebiqsdk.models.settings.Settings
import com.elnezo.cuebiqsdk.storage.CacheStorage

/**
 * Each property is a supplier, so another bundle can hand out different storages without changing
 * callers; in the standard bundle, every call returns the same object.
 */
internal data class ContextualInjected(
    val coverageStorage: () -> CacheStorage<Coverage>,
    val collectionStatusStorage: () -> CacheStorage<CollectionStatus>,
    val gaidStorage: () -> CacheStorage<GAID>,
    val regulationConsentStorage: () -> CacheStorage<RegulationConsent>,
    val infoListStorage: () -> CacheStorage<InfoList>,
    val settingsStorage: () -> CacheStorage<Settings>,
    val serverSyncStatusStorage: () -> CacheStorage<ServerSynchronizationStatus>,
    val flushStateStorage: () -> CacheStorage<FlushState>,
    val collectionReceiverStatusStorage: () -> CacheStorage<CollectionReceiverStatus>
) {

    companion object {

        // Installs the standard instance only if none has been set yet
        fun setStandard(context: Context) {

            val atomic = arCurrentInjected
            val injected = createStandard(context)

            while (true) {
                // This succeeds only while the holder is still null, and it installs this bundle.
                if ( atomic.compareAndSet(null, injected)) {
                    break
                } else {
                    // Another caller already installed a bundle, so this one is discarded; if the
                    // holder reads null again, the loop retries.
                    if (atomic.get() != null) break
                }
            }
        }

        /**
         * Each storage is created once here and captured by the lambdas below, so repeated
         * supplier calls share one instance per model.
         */
        private fun createStandard(context: Context) : ContextualInjected {

            val dir = context.filesDir

            val coverage = CacheStorage.coverage(dir)
            val collectionStatus = CacheStorage.collectionStatus(dir)
            val gaid = CacheStorage.gaid(dir)
            val regulationConsent = CacheStorage.regulationConsent(dir)
            val infoList = CacheStorage.buffer(dir)
            val settings = CacheStorage.settings(dir)
            val serverSynchronization = CacheStorage.serverSynchronization(dir)
            val flushState = CacheStorage.flushState(dir)
            val collectionReceiverStatus = CacheStorage.collectionReceiverStatus(dir)

            return ContextualInjected(
                { coverage },
                { collectionStatus },
                { gaid },
                { regulationConsent },
                { infoList },
                { settings },
                { serverSynchronization },
                { flushState },
                { collectionReceiverStatus }
            )
        }
    }

}
