/*
 * Holds a service state so the listener update can run later as a no-argument function.
 */
package com.raltatia.sdk.data.telephony

import android.telephony.ServiceState

class ServiceStateCallback(
    private val listener: TelephonyPhoneStateListener,
    private val state: ServiceState
) : Function0<Unit> {

    override fun invoke() {
        listener.handleServiceStateChanged(state)
    }
}
