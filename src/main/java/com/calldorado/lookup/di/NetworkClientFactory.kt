/*
 * Creates a new NetworkClient bound to the container's context each time it is invoked.
 */
package com.calldorado.lookup.di

import com.calldorado.lookup.remote.api.client.jobs.NetworkClient

internal class NetworkClientFactory(private val container: CallerIdController) : () -> NetworkClient {
    override fun invoke(): NetworkClient = NetworkClient(container.context)
}
