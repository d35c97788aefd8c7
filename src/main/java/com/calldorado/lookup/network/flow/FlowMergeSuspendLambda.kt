/*
 * Builds a coroutine body that watches the manager's cellular, Wi-Fi and VPN flows together and
 * keeps its hasConnectivity flag in step with them.
 */
package com.calldorado.lookup.network.flow

import com.calldorado.lookup.errors.defaults.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Every emission sets the flag true. When collection ends, normally or with an error, the flag is
 * set false before catch applies the SecurityException check.
 */
fun initActionsFlow(scope: NetworkRequestManager): suspend CoroutineScope.() -> Unit = {
    merge(scope.cellularFlow(), scope.wifiFlow(), scope.vpnFlow())
        .onEach { scope.hasConnectivity = true }.onCompletion { event: Throwable? ->
            scope.hasConnectivity = false
        }.catch(ErrorHandler(isSecurityException, null))
        .collect()
}
