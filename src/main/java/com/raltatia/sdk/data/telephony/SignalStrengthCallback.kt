/*
 * Holds a signal strength snapshot so the listener update can run later as a no-argument function.
 */
package com.raltatia.sdk.data.telephony

import android.telephony.SignalStrength

class SignalStrengthCallback(
    private val listener: TelephonyPhoneStateListener,
    private val strength: SignalStrength
) : Function0<Unit> {

    override fun invoke() {
        listener.handleSignalStrengthsChanged(strength)
    }
}
