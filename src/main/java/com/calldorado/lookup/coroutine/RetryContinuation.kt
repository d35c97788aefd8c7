/*
 * Holds the suspended state of CellScanner.retry, keeping the scanner, the outcome and the label.
 * On resume, invokeSuspend stores the outcome, marks the label and calls retry again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calldorado.lookup.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RetryContinuation(val outer: CellScanner, c: Continuation<Any?>?) :
    ContinuationImpl(c) {
    var result: Any? = null
    var scanner: CellScanner? = null
    var label = 0
    override fun invokeSuspend(res: Result<Any?>): Any? {
        result = res
        // The sign bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        // False is passed as the first argument on every resumption.
        return outer.retry(false, this)
    }
}
