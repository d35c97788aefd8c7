/*
 * Starts the network request manager's merged flow at most once per manager, inside a coroutine
 * scope.
 */
package com.calldorado.lookup.di

import com.calldorado.lookup.network.flow.FlowMergeSuspendLambda
import kotlinx.coroutines.coroutineScope

internal class NetworkRequestStartJob(private val container: CallerIdController) {
    suspend fun run() {
        val networkRequestManager = container.networkRequestManager()
        // gate() runs first, so a false gate leaves started unset; getAndSet then lets only the
        // first caller through.
        if (networkRequestManager.gate() && !networkRequestManager.started.getAndSet(true)) {
            coroutineScope(FlowMergeSuspendLambda(networkRequestManager))
        }
    }
}
