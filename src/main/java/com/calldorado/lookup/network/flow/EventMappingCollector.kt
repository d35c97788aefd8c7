/*
 * Turns a stream of base events into connection states for a downstream collector, emitting one
 * state per event in arrival order.
 */
package com.calldorado.lookup.network.flow

import com.calldorado.lookup.common.connection.Connected
import com.calldorado.lookup.common.connection.ConnectionState
import com.calldorado.lookup.common.connection.Disconnected
import com.calldorado.lookup.data.events.BaseEvent
import com.calldorado.lookup.events.link.DisconnectEvent
import com.calldorado.lookup.events.link.types.ConnectEvent
import kotlinx.coroutines.flow.FlowCollector

// Maps connect and disconnect events to connection states
class EventMappingCollector(private val downstream: FlowCollector<ConnectionState>) : FlowCollector<BaseEvent> {
    override suspend fun emit(value: BaseEvent) {
        // Any other event subtype throws NoWhenBranchMatchedException and fails the collecting
        // flow, so upstream must send only connect or disconnect events.
        val result = when(value) {
            is ConnectEvent -> Connected
            is DisconnectEvent -> Disconnected
            else -> throw NoWhenBranchMatchedException()
        }
        downstream.emit(result)
    }
}
