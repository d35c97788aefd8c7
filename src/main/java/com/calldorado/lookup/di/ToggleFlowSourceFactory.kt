/*
 * Builds a ToggleFlowSource from the same config start time and controller as the timed source,
 * with the network request manager in place of an end value.
 */
package com.calldorado.lookup.di

import com.calldorado.lookup.flow.toggle.ToggleFlowSource

internal class ToggleFlowSourceFactory(private val container: CallerIdController) : () -> ToggleFlowSource {
    override fun invoke() = ToggleFlowSource(
        container.config.startTime,
        container.config.controller,
        container.networkRequestManager()
    )
}
