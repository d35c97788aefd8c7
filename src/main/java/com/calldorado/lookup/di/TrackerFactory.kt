/*
 * Builds a Tracker from five collaborators: a menu action over the lazily held NetworkClient,
 * battery and permission readers on the context, the network request manager, and a carrier info
 * provider.
 */
package com.calldorado.lookup.di

import android.os.HandlerThread
import com.calldorado.lookup.monitor.ToggleMenuAction
import com.calldorado.lookup.z.d.BatteryReader
import com.calldorado.lookup.carrier.CarrierInfoProvider
import com.calldorado.lookup.remote.api.client.jobs.NetworkClient
import com.calldorado.lookup.scan.PermissionScanner
import com.calldorado.lookup.scan.defaults.tracking.Tracker

class TrackerFactory(private val container: CallerIdController) : () -> Tracker {
    override fun invoke() = Tracker(
        ToggleMenuAction(container.lazyExecutor.value as NetworkClient),
        BatteryReader(container.context),
        container.networkRequestManager(),
        PermissionScanner(container.context),
        CarrierInfoProvider(
            container.carrierDataSource,
            container.clock,
            ReadPhoneStatePermissionCheck(container),
            (container.lazyHandlerThread.value as HandlerThread).looper
        )
    )
}
