/*
 * Builds and starts a Volley request queue whose network layer is wrapped for logging, backed by a
 * disk cache in the app's cache directory.
 */
package com.calldorado.util.workmanagers

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.calldorado.CalldoradoApplication
import unnamed.LoggingNetwork
import unnamed.NetLogWriter

object RequestQueueFactory {

    @JvmStatic
    fun create(context: Context): RequestQueue {
        // Cache capacity is 20 * 1024 * 1024 = 20,971,520 bytes (20 MiB).
        val cache =  DiskBasedCache(context.cacheDir, 20 * 1024 * 1024)
        val network = BasicNetwork(HurlStack())
        val loggingNetwork = LoggingNetwork(
            network,
            NetLogWriter(context),
            CalldoradoApplication.getInstance(context).configs.debugConfig.qwcbEnabled
        )
        val requestQueue = RequestQueue(cache, loggingNetwork)
        // Started here, so callers receive a queue that already dispatches requests.
        requestQueue.start()

        return requestQueue
    }
}
