/*
 * Holds the suspended state of CellScanner.fetch, including timing, counts, a step index, a weight
 * and a timeout. On resume, invokeSuspend stores the outcome, marks the label and calls fetch
 * again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calldorado.lookup.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchContinuation(val outer: CellScanner, c: Continuation<Any?>?) :
    ContinuationImpl(c) {
    var lastValue: Any? = null
    var scanner: CellScanner? = null
    var result: Any? = null
    var startTime: Long = 0
    var count = 0
    var stepIndex = 0
    var weight = 0.0
    var timeout: Long = 0
    var label = 0
    override fun invokeSuspend(res: Result<Any?>): Any? {
        result = res
        // The sign bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        // False is passed as the first argument on every resumption, whatever value the first call
        // received.
        return outer.fetch(false, this)
    }
}
