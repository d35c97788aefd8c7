/*
 * Reads a GSM cell's integer MCC and returns it as decimal text.
 */
package com.calldorado.lookup.cell

import android.telephony.CellIdentityGsm

object GsmMccAsString : Function1<CellIdentityGsm, String> {
    override fun invoke(cell: CellIdentityGsm): String {
        return cell.mcc.toString()
    }
}
