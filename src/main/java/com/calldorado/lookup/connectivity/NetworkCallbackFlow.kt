/*
 * Turns a platform network-callback registration into a Flow of Network values. Collecting the
 * flow registers a WifiCallbackHolder bound to the flow's channel, and closing the flow
 * unregisters that same holder.
 */
package com.calldorado.lookup.connectivity

import android.net.Network
import android.net.NetworkRequest
import android.os.Handler
import com.calldorado.lookup.channels.awaitChannelClose
import com.calldorado.lookup.platform.system.network.ActionRegistry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun NetworkStateChecker.networkCallbackFlow(
    request: NetworkRequest
): Flow<Network> = callbackFlow {
    val callback = WifiCallbackHolder(this)
    // A failed registration is captured instead of thrown, then closes the flow with that error,
    // so collectors receive it as a flow failure.
    val result = runCatching {
        val handler = Handler(lazyDefaultValue.value)
        (connectivityManagerProvider as ActionRegistry).register(request, callback, handler)
    }
    result.exceptionOrNull()?.let { error ->
        close(error)
    }
    // Unregisters the exact callback instance created above once the channel closes.
    awaitChannelClose {
        (connectivityManagerProvider as ActionRegistry).unregister(callback)
    }
}
