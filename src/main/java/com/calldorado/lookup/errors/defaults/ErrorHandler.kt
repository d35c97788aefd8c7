package com.calldorado.lookup.errors.defaults

import com.calldorado.lookup.errors.CrashHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Ends a failed flow quietly: errors the filter expects (a missing permission) are dropped, any
 * other is logged through CrashHandler.
 */
class ErrorHandler(private val expected: (Throwable) -> Boolean) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    constructor(expected: (Throwable) -> Boolean, continuation: Continuation<*>?) : this(expected)

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        if (!expected(error)) CrashHandler.handleException(error)
    }
}
