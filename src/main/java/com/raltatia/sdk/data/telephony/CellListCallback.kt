/*
 * Holds a cell info list so the listener update can run later as a plain no-argument function.
 */
package com.raltatia.sdk.data.telephony

import android.telephony.CellInfo

class CellListCallback(
        private val listener: TelephonyPhoneStateListener,
        private val cellList: List<@JvmSuppressWildcards CellInfo?>?
) : Function0<Unit> {

    /**
     * The list goes through unchanged, null included.
     */
    override fun invoke() {
        listener.handleCellInfoChanged(cellList)
    }

}
