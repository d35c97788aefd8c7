/*
 * Narrows an untyped stream to BaseEvent values for the downstream collector. Anything else, null
 * included, is dropped without error.
 */
package com.calldorado.lookup.network.flow

import com.calldorado.lookup.data.events.BaseEvent
import kotlinx.coroutines.flow.FlowCollector

class TypeFilterCollector(private val downstream: FlowCollector<BaseEvent>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is BaseEvent) {
            downstream.emit(value)
        }
    }
}
