/*
 * Holds the suspended state of CellScanner.scan, with a timestamp, the cell and result lists and
 * an index. On resume, invokeSuspend stores the outcome, marks the label and calls scan again with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calldorado.lookup.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ScanContinuation(val outer: CellScanner, c: Continuation<Any?>?) :
    ContinuationImpl(c) {
    var result: Any? = null
    var timestamp: Long = 0
    var cells: MutableList<Any?>? = null
    var results: MutableList<Any?>? = null
    var scanner: CellScanner? = null
    var label = 0
    var index = 0
    override fun invokeSuspend(res: Result<Any?>): Any? {
        result = res
        // The sign bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        // On resumption scan gets null, 0 and 0L in place of its first three arguments.
        return outer.scan(null as Any?, 0, 0L, this)
    }
}
