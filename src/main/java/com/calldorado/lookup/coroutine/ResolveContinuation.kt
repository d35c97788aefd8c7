/*
 * Holds the suspended state of CellScanner.resolve, keeping only the scanner, the outcome and the
 * label. On resume, invokeSuspend stores the outcome, marks the label and re-enters resolve.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calldorado.lookup.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResolveContinuation(val outer: CellScanner, c: Continuation<Any?>?) :
    ContinuationImpl(c) {
    var result: Any? = null
    var scanner: CellScanner? = null
    /**
     * With the sign bit set, a label of 2 reads as -2147483646.
     */
    var label = 0
    override fun invokeSuspend(res: Result<Any?>): Any? {
        result = res.also { result = it }
        // The sign bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        return outer.resolve(this)
    }
}
