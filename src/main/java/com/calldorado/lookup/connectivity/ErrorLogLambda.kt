/*
 * Forwards each received throwable to CrashHandler.handleException and returns nothing.
 */
package com.calldorado.lookup.connectivity

import com.calldorado.lookup.errors.CrashHandler

internal object ErrorLogLambda : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        CrashHandler.handleException(error)
    }
}
