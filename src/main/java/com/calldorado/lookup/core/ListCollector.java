/*
 * Flow collector that adds every element of each emitted list to a shared CopyOnWriteArraySet, so
 * an element seen again in a later emission is stored only once.
 */
package com.calldorado.lookup.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ListCollector implements FlowCollector {
    public ListCollector(CopyOnWriteArraySet set) {
        this.set = set;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // An emission that is not a List fails here with ClassCastException.
        List list = (List) value;
        this.set.addAll(list);
        return Unit.INSTANCE;
    }

    public final CopyOnWriteArraySet set;
}
