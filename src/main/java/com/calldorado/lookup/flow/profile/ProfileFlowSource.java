/*
 * Supplies profile flows as a TimedFlowSource, each gated by LongChecks.isNonNegative. When
 * startTime passes that check, getErrorFlow builds a flow from the ToggleMenuAction's
 * ProfileDataSource and wraps it in a ToggleMenuFlow. When endTime passes it, getFlow builds a
 * timed flow with endTime as its interval and a ProfileWindowBlock, then relays it through
 * RelayFlow and RelayFlowBlock. If its check fails, each method returns an empty flow.
 */
package com.calldorado.lookup.flow.profile;

import com.calldorado.lookup.common.RelayFlow;
import com.calldorado.lookup.common.RelayFlowBlock;
import com.calldorado.lookup.menu.ToggleMenuAction;
import com.calldorado.lookup.menu.ToggleMenuFlow;
import com.calldorado.lookup.model.profile.store.local.ProfileDataSource;
import com.calldorado.lookup.model.profile.store.local.ProfileSourceBlock;
import com.calldorado.lookup.settings.LongChecks;
import com.calldorado.lookup.flow.timed.TimedFlowSource;
import com.calldorado.lookup.flow.timed.TimedFlows;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ProfileFlowSource implements TimedFlowSource {
    public final long startTime;
    public final long endTime;
    public final ToggleMenuAction store;

    public ProfileFlowSource(long startTime, long endTime, ToggleMenuAction store) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.store = store;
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

    public final Flow buildProfileFlow() {
        ToggleMenuAction store = this.store;
        ProfileDataSource source = store.source;
        // Throws NullPointerException here, while the flow is being built, if the store has no
        // source, rather than later during collection.
        source.getClass();
        Flow sourceFlow = FlowKt.d(new ProfileSourceBlock(source, null));
        return new ToggleMenuFlow(sourceFlow, store);
    }

    public final Flow buildWindowFlow() {
        // Unlike the carrier and toggle sources, this source does not return the timed flow
        // directly but passes it through RelayFlow first.
        Flow innerFlow = TimedFlows.timedFlow(this.endTime, new ProfileWindowBlock(this, null));
        RelayFlow transformedFlow = new RelayFlow(innerFlow);
        return FlowKt.s(new RelayFlowBlock(transformedFlow, null));
    }

    @Override
    public final Flow getErrorFlow() {
        if (LongChecks.isNonNegative(this.startTime)) {
            return buildProfileFlow();
        }
        return FlowKt.emptyFlow();
    }
}
