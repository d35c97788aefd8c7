/*
 * Holds the suspended state of CellScanner.batch, with fields for the records, iterators, batch
 * and counters it works through between pauses. The visibility checks are suppressed because
 * ContinuationImpl is internal to the Kotlin library. On resume, invokeSuspend stores the outcome
 * and flags the label before calling batch again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calldorado.lookup.coroutine

import com.calldorado.lookup.network.model.CellRecord

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BatchContinuation(val outer: CellScanner, c: Continuation<Any?>?) :
    ContinuationImpl(c) {
    var result: Any? = null
    var records: MutableCollection<Any?>? = null
    var iterator: MutableIterator<Any?>? = null
    var record: CellRecord? = null
    var scanner: CellScanner? = null
    var batch: MutableList<Any?>? = null
    var batchIterator: MutableIterator<Any?>? = null
    var label = 0
    var count = 0
    var pending: MutableCollection<Any?>? = null
    override fun invokeSuspend(res: Result<Any?>): Any? {
        result = res
        // The sign bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        // Null is passed as the first argument on every resumption, whatever the first call
        // received.
        return outer.batch(null, this)
    }
}
