/*
 * Holds the suspended state of CellScanner.collect, including the item list it builds. On resume,
 * invokeSuspend stores the outcome, marks the label and re-enters collect with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calldorado.lookup.coroutine

import java.util.ArrayList

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectContinuation(val outer: CellScanner, c: Continuation<Any?>?) :
    ContinuationImpl(c) {
    var result: Any? = null
    var scanner: CellScanner? = null
    var items: ArrayList<Any?>? = null
    /**
     * With the sign bit set, a label of 1 reads as -2147483647.
     */
    var label = 0
    override fun invokeSuspend(res: Result<Any?>): Any? {
        result = res
        // The sign bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        return outer.collect(this)
    }
}
