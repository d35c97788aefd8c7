/*
 * Returns the OkHttpClient.Builder it receives unchanged, which makes it usable as a no-op
 * configurator.
 */
package com.calldorado.lookup.core2

import okhttp3.OkHttpClient

internal object OkHttpBuilderIdentity : Function1<OkHttpClient.Builder, OkHttpClient.Builder> {
    override fun invoke(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder
    }
}
