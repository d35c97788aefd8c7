/*
 * Runs a FlushTask over the container's lazily held NetworkClient, passing it the no-op
 * UnitSupplier.
 */
package com.calldorado.lookup.di

import com.calldorado.lookup.remote.api.client.jobs.FlushTask
import com.calldorado.lookup.remote.api.client.jobs.NetworkClient
import kotlinx.coroutines.coroutineScope

internal class NetworkClientFlushJob(private val container: CallerIdController) {
    suspend fun run() {
        val networkClient = container.lazyExecutor.value as NetworkClient
        val unitSupplier = UnitSupplier
        // coroutineScope suspends until the task and any coroutines it launches finish, so run
        // returns only after the flush ends.
        coroutineScope(FlushTask(networkClient, unitSupplier))
    }
}
