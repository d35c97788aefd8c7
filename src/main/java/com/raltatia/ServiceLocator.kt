package com.raltatia

/**
 * The SDK's single screen-state monitor, for receivers that the system builds.
 */
object ServiceLocator {
    private val monitor by lazy {
        ScreenStateMonitor(DisplayStateProvider(checkNotNull(SdkHolder.core.context) { "SdkCore.init was not called" }))
    }

    @JvmField
    val unlockListener: Lazy<UnlockListener> = lazy { getScreenStateMonitor() }

    @JvmStatic
    fun getScreenStateMonitor(): ScreenStateMonitor = monitor
}
