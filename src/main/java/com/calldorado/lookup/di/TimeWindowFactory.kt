/*
 * Builds a TimeWindow from the config window function and length, the container's network request
 * manager and the container's window offset.
 */
package com.calldorado.lookup.di

import com.calldorado.lookup.scan.TimeWindow

internal class TimeWindowFactory(private val container: CallerIdController) : () -> TimeWindow {
    override fun invoke(): TimeWindow = TimeWindow(
        container.config.windowFunction,
        container.config.windowLength,
        container.networkRequestManager(),
        container.windowOffset
    )
}
