/*
 * Wraps an upstream flow so that each collector receives values through a TimedCollector
 * configured with a TimeWindow transform and a window length in milliseconds.
 */
package com.calldorado.lookup.scan;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TimedFlow implements Flow {
    public final long windowMillis;
    public final Flow upstream;
    public final TimeWindow transform;

    public TimedFlow(Flow upstream, TimeWindow transform, long windowMillis) {
        this.upstream = upstream;
        this.transform = transform;
        this.windowMillis = windowMillis;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new TimedCollector(flowCollector, this.transform, this.windowMillis), continuation);
        // Follows the coroutine calling convention: returns the suspension marker if upstream
        // suspended, otherwise Unit once collection has finished.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
