/*
 * Builds a TimedFlowSource from the config start time and controller, and ends it at
 * settings.timedEnd.
 */
package com.calldorado.lookup.di

import com.calldorado.lookup.scan.flow.TimedFlowSource

internal class TimedFlowSourceFactory(private val container: CallerIdController) : () -> TimedFlowSource {
    override fun invoke() = TimedFlowSource(
        container.config.startTime,
        container.config.controller,
        container.settings.timedEnd
    )
}
