/*
 * Stores an Event and a selector as a Kotlin Function0, so one of two StatsUtils calls on that
 * event runs only when invoke is called.
 */
package com.pelririx.android.stats;

import com.pelririx.android.stats.events.Event;

import kotlin.jvm.functions.Function0;

public final class EventSupplier implements Function0 {
    public final int selector;
    public final Event event;

    public EventSupplier(Event event, int i) {
        this.selector = i;
        this.event = event;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        Event event = this.event;
        // Selector 0 picks the insert describer; any other value, not just 1, reaches the
        // dispatched describer.
        switch (i) {
            case 0:
                return StatsUtils.describeInsertEvent(event);
            default:
                return StatsUtils.describeDispatchedEvent(event);
        }
    }
}
