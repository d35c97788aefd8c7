/*
 * Hands the lazily created periodic flow source to container.save, casting the stored value to
 * PeriodicFlowSource.
 */
package com.calldorado.lookup.di

import com.calldorado.lookup.scan.PeriodicFlowSource

internal class PeriodicFlowSaveJob(private val container: CallerIdController) {
    suspend fun run() {
        container.save(container.lazyPeriodicFlow.value as PeriodicFlowSource)
    }
}
