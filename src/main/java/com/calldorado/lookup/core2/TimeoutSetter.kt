/*
 * Stores a new value in the wrapped LongRef; every reader of that ref sees it.
 */
package com.calldorado.lookup.core2

import kotlin.jvm.internal.Ref

 class TimeoutSetter(
    private val readTimeout: Ref.LongRef
) : Function1<Long, Unit> {
    override fun invoke(value: Long) {
        readTimeout.element = value

    }
}
