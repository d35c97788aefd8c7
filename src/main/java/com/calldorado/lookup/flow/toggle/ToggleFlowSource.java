/*
 * Supplies flows of network request events as a TimedFlowSource, each gated by
 * LongChecks.isNonNegative. When startTime passes that check, getErrorFlow exposes the
 * NetworkRequestManager's shared events through a SharedTypeFlow wrapped in a ToggleFlow. When
 * endTime passes it, getFlow returns a timed flow run by a ToggleWindowBlock with endTime as its
 * interval. If its check fails, each method returns an empty flow.
 */
package com.calldorado.lookup.flow.toggle;

import com.calldorado.lookup.settings.LongChecks;
import com.calldorado.lookup.network.flow.NetworkRequestManager;
import com.calldorado.lookup.network.flow.SharedTypeFlow;
import com.calldorado.lookup.flow.timed.TimedFlowSource;
import com.calldorado.lookup.flow.timed.TimedFlows;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ToggleFlowSource implements TimedFlowSource {
    public final long startTime;
    public final long endTime;
    public final NetworkRequestManager controller;
    public final AtomicBoolean started;

    public ToggleFlowSource(long startTime, long endTime, NetworkRequestManager controller) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.controller = controller;
        this.started = new AtomicBoolean(false);
    }

    @Override
    public final long getStartTime() {
        return this.startTime;
    }

    @Override
    public final long getIntervalMillis() {
        return this.endTime;
    }

    @Override
    public final Flow getFlow() {
        if (LongChecks.isNonNegative(this.endTime)) {
            return buildWindowFlow();
        }
        return FlowKt.emptyFlow();
    }

    public final Flow buildToggleFlow() {
        // The gate is read once, when the flow is built. If it is false, the returned flow stays
        // empty even after the gate opens, and a new flow has to be built to see events.
        NetworkRequestManager controller = this.controller;
        Flow eventsFlow;
        if (((Boolean) controller.gate.invoke()).booleanValue()) {
            MutableSharedFlow events = controller.events;
            eventsFlow = new SharedTypeFlow(events);
        } else {
            eventsFlow = FlowKt.emptyFlow();
        }
        return new ToggleFlow(eventsFlow, this);
    }

    public final Flow buildWindowFlow() {
        return TimedFlows.timedFlow(this.endTime, new ToggleWindowBlock(this, null));
    }

    @Override
    public final Flow getErrorFlow() {
        if (LongChecks.isNonNegative(this.startTime)) {
            return buildToggleFlow();
        }
        return FlowKt.emptyFlow();
    }
}
