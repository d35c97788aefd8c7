/*
 * Reads a WCDMA cell's integer MCC and returns it as decimal text.
 */
package com.calldorado.lookup.cell

import android.telephony.CellIdentityWcdma

object WcdmaMccAsString : Function1<CellIdentityWcdma, String> {
    override fun invoke(cell: CellIdentityWcdma): String {
        return cell.mcc.toString()
    }
}
