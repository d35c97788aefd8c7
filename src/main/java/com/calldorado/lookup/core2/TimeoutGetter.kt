/*
 * Returns the wrapped LongRef's current element, reflecting every write made through that ref.
 */
package com.calldorado.lookup.core2

import kotlin.jvm.internal.Ref

 class TimeoutGetter(
    private val readTimeout: Ref.LongRef
) : () -> Long {
    override fun invoke(): Long {
        return readTimeout.element
    }
}
