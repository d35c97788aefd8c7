/*
 * Holds the suspended state of CellScanner.parse, with the cell list, the current CellEntry, an
 * index and a flag. On resume, invokeSuspend stores the outcome, marks the label and calls parse
 * again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calldorado.lookup.coroutine

import com.calldorado.lookup.connectivity.data.model.CellEntry

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ParseContinuation(val outer: CellScanner, c: Continuation<Any?>?) :
    ContinuationImpl(c) {
    var result: Any? = null
    var cells: MutableList<Any?>? = null
    var cellInfo: CellEntry? = null
    var scanner: CellScanner? = null
    var label = 0
    var index = 0
    var flag = false
    override fun invokeSuspend(res: Result<Any?>): Any? {
        result = res
        // The sign bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        // False is passed as the first argument on every resumption, whatever the first call
        // received.
        return outer.parse(false, this)
    }
}
