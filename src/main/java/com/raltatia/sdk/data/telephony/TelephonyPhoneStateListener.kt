package com.raltatia.sdk.data.telephony

import android.annotation.SuppressLint
import android.telephony.CellInfo
import android.telephony.CellLocation
import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.SignalStrength
import android.telephony.TelephonyDisplayInfo
import com.raltatia.PhoneStateSink
import java.util.concurrent.Executor

/**
 * Keeps the latest cell list, cell location, service state, signal strength and display info.
 * Before Android 12 the events come through phoneStateListener, which hands each one to the
 * executor; from Android 12 TelephonyStateCallback delivers them as a PhoneStateSink.
 */
@SuppressLint("NewApi")
class TelephonyPhoneStateListener(private val executor: Executor) : PhoneStateSink {
    @Volatile
    var cellInfo: List<CellInfo?>? = null
        private set

    @Volatile
    var cellLocation: CellLocation? = null
        private set

    @Volatile
    var serviceState: ServiceState? = null
        private set

    @Volatile
    var signalStrength: SignalStrength? = null
        private set

    @Volatile
    var displayInfo: TelephonyDisplayInfo? = null
        private set

    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    val phoneStateListener: PhoneStateListener = object : PhoneStateListener() {
        override fun onCellInfoChanged(cellInfo: List<CellInfo?>?) = post(CellListCallback(this@TelephonyPhoneStateListener, cellInfo))

        override fun onCellLocationChanged(location: CellLocation) = post(CellLocationCallback(this@TelephonyPhoneStateListener, location))

        override fun onServiceStateChanged(serviceState: ServiceState) = post(ServiceStateCallback(this@TelephonyPhoneStateListener, serviceState))

        override fun onSignalStrengthsChanged(signalStrength: SignalStrength) = post(SignalStrengthCallback(this@TelephonyPhoneStateListener, signalStrength))

        override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) = post(DisplayInfoCallback(this@TelephonyPhoneStateListener, telephonyDisplayInfo))
    }

    override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
        displayInfo = telephonyDisplayInfo
    }

    override fun onServiceStateChanged(serviceState: ServiceState) = handleServiceStateChanged(serviceState)

    override fun onSignalStrengthsChanged(signalStrength: SignalStrength) = handleSignalStrengthsChanged(signalStrength)

    fun handleCellInfoChanged(cellInfo: List<CellInfo?>?) {
        this.cellInfo = cellInfo
    }

    fun handleCellLocationChanged(location: CellLocation) {
        cellLocation = location
    }

    fun handleServiceStateChanged(state: ServiceState) {
        serviceState = state
    }

    fun handleSignalStrengthsChanged(strength: SignalStrength) {
        signalStrength = strength
    }

    private fun post(callback: () -> Unit) {
        executor.execute { callback() }
    }
}
