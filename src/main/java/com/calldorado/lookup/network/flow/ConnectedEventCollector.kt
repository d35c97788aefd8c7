package com.calldorado.lookup.network.flow

import com.calldorado.lookup.core4.event.sub.SubEvent2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards SubEvent2 values only; anything else, including null, is skipped.
 */
class ConnectedEventCollector(private val downstream: FlowCollector<SubEvent2>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SubEvent2) {
            downstream.emit(value)
        }
    }
}
