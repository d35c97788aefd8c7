/*
 * Wraps an upstream flow so that each collection passes its elements through a GatedCollector tied
 * to the owning CarrierFlowSource.
 */
package com.calldorado.lookup.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class GatedFlow implements Flow {
    public final Flow upstream;
    public final CarrierFlowSource owner;

    public GatedFlow(Flow upstream, CarrierFlowSource owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /**
     * Returns the suspension marker unchanged so that the caller suspends until collection
     * finishes; any other upstream result is replaced by Unit, the normal completion value of
     * collect.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result = this.upstream.collect(new GatedCollector(flowCollector, this.owner), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
