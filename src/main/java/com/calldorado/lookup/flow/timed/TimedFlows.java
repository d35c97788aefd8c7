/*
 * Returns a cold Flow wrapping block and durationMs in a TimedFlowBuilder; nothing runs until
 * collection, and each collection runs the builder again.
 */
package com.calldorado.lookup.flow.timed;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class TimedFlows {

    public static Flow timedFlow(long durationMs, Function1 block) {
        return FlowKt.flow(new TimedFlowBuilder(block, durationMs, null));
    }
}
