/*
 * Reads an LTE cell's integer MCC and returns it as decimal text.
 */
package com.calldorado.lookup.cell

import android.telephony.CellIdentityLte

object LteMccAsString : Function1<CellIdentityLte, String> {
    override fun invoke(cell: CellIdentityLte): String {
        return cell.mcc.toString()
    }
}
