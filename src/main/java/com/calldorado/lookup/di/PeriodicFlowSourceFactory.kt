/*
 * Builds a PeriodicFlowSource that gets config.periodStart for both of its first two arguments and
 * takes settings.periodEnd as its end value.
 */
package com.calldorado.lookup.di

import com.calldorado.lookup.scan.PeriodicFlowSource

internal class PeriodicFlowSourceFactory(private val container: CallerIdController) : () -> PeriodicFlowSource {
    override fun invoke() = PeriodicFlowSource(
        container.config.periodStart,
        container.config.periodStart,
        container.settings.periodEnd
    )
}
