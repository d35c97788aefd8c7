package com.calldorado.lookup.core2;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds two process-wide lazy values; with Kotlin's default synchronized lazy, each initializer
 * runs at most once, on first access.
 */
public abstract class LazyRegistry {
   public static final Lazy firstValue = LazyKt.lazy(FirstValueInitializer.INSTANCE);
   public static final Lazy secondValue = LazyKt.lazy(SecondValueInitializer.INSTANCE);
}
