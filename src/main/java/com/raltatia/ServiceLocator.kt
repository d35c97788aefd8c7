package com.raltatia

import android.content.Context

/**
 * The SDK's screen-state monitor, for receivers that the system builds; like SdkCore's parts, it is
 * made again when the SDK is set up for another application context.
 */
object ServiceLocator {
    private var monitor: ScreenStateMonitor? = null
    private var monitorContext: Context? = null

    @JvmField
    val unlockListener: Lazy<UnlockListener> = lazy { UnlockListener { getScreenStateMonitor().onUserPresent() } }

    @JvmStatic
    @Synchronized
    fun getScreenStateMonitor(): ScreenStateMonitor {
        val context = checkNotNull(SdkHolder.core.context) { "SdkCore.init was not called" }
        return monitor?.takeIf { monitorContext === context }
            ?: ScreenStateMonitor(DisplayStateProvider(context)).also {
                monitor = it
                monitorContext = context
            }
    }
}
