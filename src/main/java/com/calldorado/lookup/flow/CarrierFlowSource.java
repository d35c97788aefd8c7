/*
 * Supplies two flows of carrier information as a TimedFlowSource, each gated by
 * LongChecks.isNonNegative. When endTime passes that check, getFlow returns a timed flow driven by
 * a CarrierWindowBlock. When startTime passes it, getErrorFlow returns a flow chosen from the
 * CarrierInfoProvider's flags. If its check fails, each method returns an empty flow. The state
 * flow is wrapped in a GatedFlow with this source as owner, and the window block also receives
 * this source, so both can reach the started counter.
 */
package com.calldorado.lookup.flow;

import com.calldorado.lookup.settings.LongChecks;
import com.calldorado.lookup.carrier.CarrierInfoProvider;
import com.calldorado.lookup.platform.network.flow.carrier.CarrierPrimaryBlock;
import com.calldorado.lookup.platform.network.flow.carrier.CarrierSecondaryBlock;
import com.calldorado.lookup.flow.timed.TimedFlowSource;
import com.calldorado.lookup.flow.timed.TimedFlows;

import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CarrierFlowSource implements TimedFlowSource {
    public final long startTime;
    public final long endTime;
    public final CarrierInfoProvider state;
    public final AtomicLong started;

    public CarrierFlowSource(long startTime, long endTime, CarrierInfoProvider state) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.state = state;
        this.started = new AtomicLong(0L);
    }

    @Override
    public final long getStartTime() {
        return this.startTime;
    }

    /**
     * Returns endTime, which is also the interval passed to TimedFlows.timedFlow.
     */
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

    /**
     * The provider's three flags are invoked once, when this method runs, so a flag change after
     * the flow is built does not switch its source. For example, enabled true, errorHandler true
     * and clock false give an empty upstream, while enabled true and errorHandler false select the
     * secondary block.
     */
    public final Flow buildStateFlow() {
        CarrierInfoProvider provider = this.state;
        // Empty when disabled; otherwise the provider's flags pick which source block to run
        Flow rawFlow = !((Boolean) provider.enabledCheck.invoke()).booleanValue() ? FlowKt.emptyFlow()
                : ((Boolean) provider.errorHandler.invoke()).booleanValue()
                ? !((Boolean) provider.clock.invoke()).booleanValue() ? FlowKt.emptyFlow() : FlowKt.d(new CarrierPrimaryBlock(provider, null))
                : FlowKt.d(new CarrierSecondaryBlock(provider, null));
        return new GatedFlow(rawFlow, this);
    }

    public final Flow buildWindowFlow() {
        return TimedFlows.timedFlow(this.endTime, new CarrierWindowBlock(this, null));
    }

    @Override
    public final Flow getErrorFlow() {
        if (LongChecks.isNonNegative(this.startTime)) {
            return buildStateFlow();
        }
        return FlowKt.emptyFlow();
    }
}
