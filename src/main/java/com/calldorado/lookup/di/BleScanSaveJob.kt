/*
 * Hands the lazily created BLE scan source to container.save, casting the stored value to
 * BleScanSource first.
 */
package com.calldorado.lookup.di

import com.calldorado.lookup.settings.job.BleScanSource

internal class BleScanSaveJob(private val container: CallerIdController) {
    suspend fun run() {
        container.save(container.lazyBleScanSource.value as BleScanSource)
    }
}
