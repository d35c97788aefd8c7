package com.calldorado.lookup.support.bluetooth

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Handler
import com.calldorado.lookup.core.NetworkCallbackProvider
import com.calldorado.lookup.platform.system.network.ActionRegistry

/**
 * The phone's ConnectivityManager, on which the connectivity watches register.
 */
class NetworkConfig(context: Context) : ActionRegistry {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun register(request: NetworkRequest, provider: NetworkCallbackProvider, handler: Handler) =
        connectivityManager.registerNetworkCallback(request, provider.networkCallback, handler)

    override fun unregister(provider: NetworkCallbackProvider) =
        connectivityManager.unregisterNetworkCallback(provider.networkCallback)
}
