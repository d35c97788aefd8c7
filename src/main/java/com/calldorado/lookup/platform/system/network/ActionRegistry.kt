package com.calldorado.lookup.platform.system.network

import android.net.NetworkRequest
import android.os.Handler
import com.calldorado.lookup.core.NetworkCallbackProvider

/**
 * Registers network callbacks for a request and takes them off again.
 */
interface ActionRegistry {
    fun register(request: NetworkRequest, provider: NetworkCallbackProvider, handler: Handler)

    fun unregister(provider: NetworkCallbackProvider)
}
