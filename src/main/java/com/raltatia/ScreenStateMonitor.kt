package com.raltatia

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager

/**
 * Whether the screen is on and whether the device is locked.
 */
class DisplayStateProvider(private val context: Context) {
    fun getScreenState(): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

    fun getLockState(): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked
}

/**
 * Reports SCREEN_ON and SCREEN_OFF to its listener each time the screen state changes; an unlock
 * checks the state again.
 */
class ScreenStateMonitor(@JvmField val displayStateProvider: DisplayStateProvider) : UnlockListener {
    @Volatile
    var listener: TriggerListener? = null

    private var screenOn: Boolean? = null

    @Synchronized
    fun onScreenStateChanged() {
        val on = displayStateProvider.getScreenState()
        if (on == screenOn) {
            return
        }
        screenOn = on
        val trigger = if (on) ScreenTrigger.SCREEN_ON else ScreenTrigger.SCREEN_OFF
        listener?.onTriggered(trigger.triggerType)
    }

    override fun onUserPresent() = onScreenStateChanged()
}
