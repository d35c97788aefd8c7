/*
 * Forwards DefaultPolicy items downstream and discards all others, null included, with the same
 * filtering as V1FilterCollector.
 */
package com.calldorado.lookup.network.flow

import com.calldorado.lookup.core.DefaultPolicy
import kotlinx.coroutines.flow.FlowCollector

class V1GateCollector(private val downstream: FlowCollector<DefaultPolicy>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DefaultPolicy) {
            downstream.emit(value)
        }
    }
}
