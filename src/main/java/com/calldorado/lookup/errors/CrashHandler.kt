package com.calldorado.lookup.errors

import android.util.Log

/**
 * Logs a caught error; the caller goes on.
 */
object CrashHandler {
    @JvmStatic
    fun handleException(error: Throwable) {
        Log.w("CrashHandler", error)
    }
}
