/*
 * Holds the suspended state of CellScanner.load, keeping only the last outcome and the label. Each
 * resumption stores that outcome, sets the label's sign bit and calls load again with this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calldorado.lookup.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation(val outer: CellScanner, c: Continuation<Any?>?) :
    ContinuationImpl(c) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(res: Result<Any?>): Any? {
        result = res
        // The sign bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        return outer.load(this)
    }
}
