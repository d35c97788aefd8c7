/*
 * Builds an OkHttpClient for LookupApiClient. It adds a HeaderInterceptor with the client's user
 * agent and applies read, write and connect timeouts in milliseconds from client.timeouts. It
 * wraps the system default ProxySelector in SafeProxySelector, then lets
 * client.builderConfigurator adjust the builder before building.
 */
package com.calldorado.lookup.core2

import com.calldorado.lookup.network.interceptor.HeaderInterceptor
import com.calldorado.lookup.settings.SafeProxySelector
import okhttp3.OkHttpClient
import java.net.ProxySelector
import java.util.concurrent.TimeUnit

class OkHttpClientFactory internal constructor(private val client: LookupApiClient) : Function0<OkHttpClient> {
    override fun invoke(): OkHttpClient {
        // The user agent is read once per built client, so a later change affects only clients
        // built afterward.
        val builder = OkHttpClient().newBuilder().addInterceptor(HeaderInterceptor(client.userAgentProvider.invoke()))
            .readTimeout(client.timeouts.readTimeout, TimeUnit.MILLISECONDS)
            .writeTimeout(client.timeouts.writeTimeout, TimeUnit.MILLISECONDS)
            .connectTimeout(client.timeouts.connectTimeout, TimeUnit.MILLISECONDS)
        val proxySelector = SafeProxySelector(
            ProxySelector.getDefault())
        val primaryLazy = LazyRegistry.firstValue
        return client.builderConfigurator
            .invoke(builder.proxySelector(proxySelector)).build()
    }
}
