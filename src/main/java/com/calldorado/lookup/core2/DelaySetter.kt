/*
 * Writes a value into the wrapped LongRef; any holder of that ref sees it.
 */
package com.calldorado.lookup.core2

import kotlin.jvm.internal.Ref

 class DelaySetter(
    private val delay: Ref.LongRef
) : Function1<Long, Unit> {
    override fun invoke(value: Long) {
        delay.element = value

    }
}
