/*
 * Returns whatever HandlerThreads.create yields for the background thread id, typed only as Any.
 */
package com.calldorado.lookup.di

import com.calldorado.lookup.config.threads.handler.BackgroundThreadId
import com.calldorado.lookup.config.threads.handler.HandlerThreads

internal object ConnectivityProviderFactory : () -> Any {
    override fun invoke(): Any = HandlerThreads.create(BackgroundThreadId)
}
