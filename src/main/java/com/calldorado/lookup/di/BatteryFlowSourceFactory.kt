/*
 * Builds a new BatteryFlowSource on each call from the config delay and state and the container's
 * network request manager.
 */
package com.calldorado.lookup.di

import com.calldorado.lookup.z.d.BatteryFlowSource

internal class BatteryFlowSourceFactory(private val container: CallerIdController) :
    () -> BatteryFlowSource {
    override fun invoke() = BatteryFlowSource(
        container.config.delayMillis,
        container.config.state,
        container.networkRequestManager()
    )
}
