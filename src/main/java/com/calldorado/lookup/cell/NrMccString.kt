/*
 * Returns an NR cell's MCC string, which can be null.
 */
package com.calldorado.lookup.cell

import android.telephony.CellIdentityNr

object NrMccString : Function1<CellIdentityNr, String?> {
    override fun invoke(cell: CellIdentityNr): String? {
        return cell.mccString
    }
}
