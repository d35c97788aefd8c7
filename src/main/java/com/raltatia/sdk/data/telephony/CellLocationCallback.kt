/*
 * Holds a cell location so the listener update can run later as a no-argument function.
 */
package com.raltatia.sdk.data.telephony

import android.telephony.CellLocation

class CellLocationCallback(
    private val listener: TelephonyPhoneStateListener,
    private val location: CellLocation
) : Function0<Unit> {

    override fun invoke() {
        listener.handleCellLocationChanged(location)
    }
}
