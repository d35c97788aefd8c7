/*
 * Builds an IntervalFlowSource that gets config.intervalMillis for both of its first two arguments
 * and takes settings.timedEnd as its end value.
 */
package com.calldorado.lookup.di

import com.calldorado.lookup.monitor.IntervalFlowSource

internal class IntervalFlowSourceFactory(private val container: CallerIdController) : () -> IntervalFlowSource {
    override fun invoke(): IntervalFlowSource {
        val delayMillis = container.config.intervalMillis
        return IntervalFlowSource(delayMillis, delayMillis, container.settings.timedEnd)
    }
}
