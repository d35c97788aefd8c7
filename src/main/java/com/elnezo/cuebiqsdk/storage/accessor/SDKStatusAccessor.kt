/*
 * Provides whole-SDKStatus reads and writes as QTry results, plus a lazily built default instance.
 * The default wires a ConcreteSDKStatusAccessor with a ReentrantReadWriteLock and one lambda per
 * storage, each fetching that storage from getCurrentInjected().
 */
package com.elnezo.cuebiqsdk.storage.accessor

import com.elnezo.cuebiqsdk.getCurrentInjected
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.models.SDKStatus
import java.util.concurrent.locks.ReentrantReadWriteLock

interface SDKStatusAccessor {
    
    fun get(): QTry<SDKStatus, ElnezoError>
    
    fun set(sdkStatus: SDKStatus): QTry<Unit, ElnezoError>
    
    companion object {
        // This is built once, on first access. Kotlin's default lazy is synchronized, so
        // concurrent first callers share one instance.
        val standard: SDKStatusAccessor by lazy {
            // The lambdas defer each getCurrentInjected() lookup until the accessor invokes them.
            ConcreteSDKStatusAccessor(
                ReentrantReadWriteLock(),
                gaidStorage = { getCurrentInjected().gaidStorage() },
                regulationConsentStorage = { getCurrentInjected().regulationConsentStorage() },
                serverSynchronizationStatusStorage = { getCurrentInjected().serverSyncStatusStorage() },
                coverageStorage = { getCurrentInjected().coverageStorage() },
                collectionStatusStorage = { getCurrentInjected().collectionStatusStorage() },
                infoListStorage = { getCurrentInjected().infoListStorage() },
                settingsStorage = { getCurrentInjected().settingsStorage() },
                flushStateStorage = { getCurrentInjected().flushStateStorage() },
                collectionReceiverStorage = { getCurrentInjected().collectionReceiverStatusStorage() },
            )
        }
    }
}
