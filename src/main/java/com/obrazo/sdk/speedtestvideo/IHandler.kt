/*
 * Posts DispatchRunnable work, after a delay, to the looper of the thread that created it.
 */
package com.obrazo.sdk.speedtestvideo

import android.os.Handler
import android.os.Looper

internal interface IHandler {

    class Impl : IHandler {
        /**
         * The !! throws if constructed on a thread without a Looper.
         */
        private val handler = Handler(Looper.myLooper()!!)


        fun postWithDelay(runnable: DispatchRunnable, timeMillis: Long): Boolean {
            return handler.postDelayed(runnable, timeMillis)
        }

    }
}
