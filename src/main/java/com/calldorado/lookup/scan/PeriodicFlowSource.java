/*
 * Exposes a time-bounded flow over a BatteryReader through the TimedFlowSource interface, with
 * startTime and endTime as its bounds. getFlow builds the inner flow only when
 * LongChecks.isNonNegative accepts endTime and otherwise returns an empty flow; the error flow is
 * always empty.
 */
package com.calldorado.lookup.scan;

import com.calldorado.lookup.z.d.BatteryReader;
import com.calldorado.lookup.flow.timed.TimedFlowSource;
import com.calldorado.lookup.flow.timed.TimedFlows;
import com.calldorado.lookup.settings.LongChecks;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PeriodicFlowSource implements TimedFlowSource {
    public final long endTime;
    public final BatteryReader source;
    public final long startTime;

    public PeriodicFlowSource(long startTime, long endTime, BatteryReader source) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.source = source;
    }

    @Override
    public final long getStartTime() {
        return this.startTime;
    }

    @Override
    public final long getEndTime() {
        return this.endTime;
    }

    public final Flow observeInner() {
        // TimedFlows.timedFlow builds the flow from endTime and an ObserveBlock bound to this
        // source, and each call builds a new flow.
        return TimedFlows.timedFlow(this.endTime, new ObserveBlock(this, null));
    }

    @Override
    public final Flow getFlow() {
        return LongChecks.isNonNegative(this.endTime) ? observeInner() : FlowKt.emptyFlow();
    }

    @Override
    public final Flow getErrorFlow() {
        boolean isNonNegative = LongChecks.isNonNegative(this.startTime);
        return FlowKt.emptyFlow();
    }
}
