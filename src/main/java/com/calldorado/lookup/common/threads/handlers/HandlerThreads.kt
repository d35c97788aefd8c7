package com.calldorado.lookup.common.threads.handlers

import android.os.HandlerThread

/** The SDK's background thread, on which its system callbacks run. */
object BackgroundThreadId

/**
 * One started HandlerThread for each id, made on first use.
 */
object HandlerThreads {
    private val threads = HashMap<Any, HandlerThread>()

    @JvmStatic
    @Synchronized
    fun getHandlerThread(id: Any): HandlerThread =
        threads.getOrPut(id) { HandlerThread("lookup-" + id.javaClass.simpleName).apply { start() } }
}
