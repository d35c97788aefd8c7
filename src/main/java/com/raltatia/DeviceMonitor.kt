package com.raltatia

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.raltatia.sdk.data.telephony.TelephonyPhoneStateListener
import java.util.concurrent.ExecutorService

/**
 * While consent is given: follows the phone state and hears the screen, power and cell triggers; each
 * trigger event reschedules the SDK's tasks. Built and started on the main thread, since the
 * phone-state listener needs a Looper.
 */
class DeviceMonitor(private val context: Context, private val executor: ExecutorService) : TriggerController {
    val phoneState = TelephonyPhoneStateListener(executor)
    val powerTrigger = PowerStateTrigger(context)
    val cellTrigger = CellTriggerController(this, NetworkLocationSource(context, SdkHolder.core.config()))

    @Volatile
    var lastEvent: AudioResult? = null
        private set

    private val screenReceiver = ScreenStateReceiver()
    private val powerReceiver = object : BaseReceiver() {
        override fun onIntentReceived(context: Context, intent: Intent) {
            val event = when (intent.action) {
                Intent.ACTION_POWER_CONNECTED -> AudioResult.POWER_CONNECTED
                Intent.ACTION_POWER_DISCONNECTED -> AudioResult.POWER_DISCONNECTED
                else -> null
            }
            if (event != null && event in powerTrigger.triggerEvents) {
                onTriggered(event)
            }
        }
    }
    private var telephonyCallback: TelephonyStateCallback? = null

    fun start() {
        ServiceLocator.getScreenStateMonitor().listener = this
        cellTrigger.setCurrentEvent(this)
        ContextCompat.registerReceiver(context, screenReceiver, screenReceiver.intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        val powerFilter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }
        ContextCompat.registerReceiver(context, powerReceiver, powerFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val callback = TelephonyStateCallback(phoneState)
                telephony.registerTelephonyCallback(executor, callback)
                telephonyCallback = callback
            } else {
                @Suppress("DEPRECATION")
                telephony.listen(phoneState.phoneStateListener, PhoneStateListener.LISTEN_SERVICE_STATE or PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
            }
        } catch (e: SecurityException) {
            telephonyCallback = null
        }
    }

    fun stop() {
        ServiceLocator.getScreenStateMonitor().listener = null
        cellTrigger.setCurrentEvent(null)
        context.unregisterReceiver(screenReceiver)
        context.unregisterReceiver(powerReceiver)
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val callback = telephonyCallback
        if (callback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephony.unregisterTelephonyCallback(callback)
        } else {
            @Suppress("DEPRECATION")
            telephony.listen(phoneState.phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
        telephonyCallback = null
    }

    override fun onTriggered(event: AudioResult) {
        lastEvent = event
        executor.execute {
            SdkActionHandler.handle(context, Bundle().also { BundleUtil.put(it, SdkAction.RESCHEDULE_TASKS) })
        }
    }
}
