/*
 * A Kotlin Function1 that takes a JsonBuilder2 argument and passes it, with the stored Event, to
 * one of two static Event fill methods chosen by the selector.
 */
package com.pelririx.android.stats.events;

import app.network.JsonBuilder2;

import kotlin.jvm.functions.Function1;

public final class EventMapper implements Function1 {
    public final int selector;
    public final Event event;

    public EventMapper(Event event, int i) {
        this.selector = i;
        this.event = event;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        Event event = this.event;
        // The cast throws ClassCastException for any argument that is not a JsonBuilder2; a null
        // argument passes through.
        JsonBuilder2 jsonBuilder2 = (JsonBuilder2) obj;
        switch (i) {
            case 0:
                return Event.fillJsonWithOptionalParams(event, jsonBuilder2);
            default:
                return Event.fillJsonBase(event, jsonBuilder2);
        }
    }
}
