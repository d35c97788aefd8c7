/*
 * Assembles a NetworkRequestManager: the Wi-Fi state and fine location checks, network config,
 * Wi-Fi reader and API flag go into a NetworkStateChecker, and that checker is then paired with
 * the network state check and config.
 */
package com.calldorado.lookup.di

import com.calldorado.lookup.connectivity.NetworkStateChecker
import com.calldorado.lookup.network.flow.NetworkRequestManager

internal class NetworkRequestManagerFactory(private val container: CallerIdController) : () -> NetworkRequestManager {
    override fun invoke(): NetworkRequestManager {
        val networkStatePermissionCheck = NetworkStatePermissionCheck(container)
        val networkConfig = container.networkConfig
        val useCurrentNetworkApi = container.useCurrentNetworkApi
        val wifiConnectionReader = container.wifiConnectionReader
        val wifiStatePermissionCheck = WifiStatePermissionCheck(container)
        val fineLocationPermissionCheck = FineLocationPermissionCheck(container)
        // The checker takes its own Wi-Fi and location checks; only the network state check is
        // handed straight to the manager.
        val networkStateChecker = NetworkStateChecker(
            wifiStatePermissionCheck,
            fineLocationPermissionCheck,
            networkConfig,
            wifiConnectionReader,
            useCurrentNetworkApi
        )
        return NetworkRequestManager(
            networkStatePermissionCheck,
            networkConfig,
            networkStateChecker
        )
    }
}
