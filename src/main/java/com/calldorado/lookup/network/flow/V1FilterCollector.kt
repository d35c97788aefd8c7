/*
 * Passes only DefaultPolicy values to the downstream collector. Other values and null are skipped
 * silently, and the stream is not failed.
 */
package com.calldorado.lookup.network.flow

import com.calldorado.lookup.core.DefaultPolicy
import kotlinx.coroutines.flow.FlowCollector

class V1FilterCollector(private val downstream: FlowCollector<DefaultPolicy>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DefaultPolicy) {
            downstream.emit(value)
        }
    }
}
