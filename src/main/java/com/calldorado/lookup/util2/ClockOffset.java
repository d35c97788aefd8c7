/*
 * Holds one value that LazyInitializer computes on first access.
 */
package com.calldorado.lookup.util2;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ClockOffset {
    public static final Lazy lazyValue = LazyKt.lazy(LazyInitializer.INSTANCE);
}
