/*
 * Narrows an untyped stream to CellularTransport values for the downstream collector. Other values
 * and null are dropped without throwing.
 */
package com.calldorado.lookup.network.flow

import com.calldorado.lookup.net.transport.cellular.CellularTransport
import kotlinx.coroutines.flow.FlowCollector

class YnFilterCollector(private val downstream: FlowCollector<CellularTransport>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is CellularTransport) {
            downstream.emit(value)
        }
    }
}
