/*
 * Provides one process-wide SharedComponent, built by SharedComponentFactory on the first
 * getSharedComponent call and reused afterwards.
 */
package com.calldorado.lookup.shared;

import com.calldorado.lookup.storage.SharedComponent;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedInstances {
    static public final Lazy sharedComponentLazy = LazyKt.lazy( SharedComponentFactory.INSTANCE );

    static public final SharedComponent getSharedComponent() {
        return (SharedComponent)sharedComponentLazy.getValue();
    }
}
