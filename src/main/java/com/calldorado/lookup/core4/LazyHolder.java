/*
 * Holds seven independent lazy values; each initializer runs only on the first getValue of its
 * field, per holder instance, and Kotlin's default lazy synchronizes so it runs at most once
 * across threads.
 */
package com.calldorado.lookup.core4;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder {
    public final Lazy firstLazy = LazyKt.lazy(FirstLazyInitializer.INSTANCE);
    public final Lazy secondLazy = LazyKt.lazy(SecondLazyInitializer.INSTANCE);
    public final Lazy thirdLazy = LazyKt.lazy(ThirdLazyInitializer.INSTANCE);
    public final Lazy fourthLazy = LazyKt.lazy(FourthLazyInitializer.INSTANCE);
    public final Lazy fifthLazy = LazyKt.lazy(EventDispatcher.INSTANCE);
    public final Lazy sixthLazy = LazyKt.lazy(SixthLazyInitializer.INSTANCE);
    public final Lazy seventhLazy = LazyKt.lazy(ClickDispatcher.INSTANCE);
}
