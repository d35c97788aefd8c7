package com.calldorado.lookup.network.flow

import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import com.calldorado.lookup.core.NetworkCallbackProvider
import com.calldorado.lookup.platform.system.network.ActionRegistry
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/**
 * Registers one callback for the request on the manager's background looper and hands on its
 * states until the flow is closed, when the callback is taken off again.
 */
class NetworkCallbackProducer(
    private val mapper: (NetworkCallbackProvider) -> Unit,
    private val pair: Pair<*, *>,
    private val manager: NetworkRequestManager,
    private val request: NetworkRequest
) : suspend (ProducerScope<Any?>) -> Unit {
    constructor(mapper: (NetworkCallbackProvider) -> Unit, pair: Pair<*, *>, manager: NetworkRequestManager, request: NetworkRequest, continuation: Continuation<*>?) :
        this(mapper, pair, manager, request)

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val handler = NetworkCallbackHandler(pair, scope)
        // If registering fails (no permission), the flow is closed with that error.
        runCatching {
            (manager.networkConfig as ActionRegistry).register(request, handler, Handler(manager.lazyValue.value as Looper))
            mapper(handler)
        }.exceptionOrNull()?.let { scope.close(it) }
        scope.awaitClose(RegisterActionLambda(manager, handler))
    }
}
