/*
 * Returns the wrapped LongRef's current element, so it sees every write made through that ref.
 */
package com.calldorado.lookup.core2

import kotlin.jvm.internal.Ref

 class DelayGetter(
    private val delay: Ref.LongRef
) : () -> Long {
    override fun invoke(): Long {
        return delay.element
    }
}
