/*
 * Wraps an upstream flow so that each collection passes its elements through a ToggleCollector
 * tied to the owning ToggleFlowSource.
 */
package com.calldorado.lookup.flow.toggle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ToggleFlow implements Flow {
    public final Flow upstream;
    public final ToggleFlowSource owner;

    public ToggleFlow(Flow upstream, ToggleFlowSource owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /**
     * A suspended upstream collect returns the suspension marker, which is passed on so that the
     * caller suspends; a completed collect yields Unit.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result = this.upstream.collect(new ToggleCollector(flowCollector, this.owner), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
