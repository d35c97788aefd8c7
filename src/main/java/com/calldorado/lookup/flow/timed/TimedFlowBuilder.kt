package com.calldorado.lookup.flow.timed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Hands on the block's result, then again after each interval, until the collector stops.
 */
class TimedFlowBuilder(private val block: Function1<*, *>, private val intervalMillis: Long) : suspend (FlowCollector<Any?>) -> Unit {
    constructor(block: Function1<*, *>, intervalMillis: Long, continuation: Continuation<*>?) : this(block, intervalMillis)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        while (true) {
            collector.emit((block as suspend () -> Any?)())
            delay(intervalMillis)
        }
    }
}
