/*
 * Returns an LTE cell's MCC string, which can be null.
 */
package com.calldorado.lookup.cell

import android.telephony.CellIdentityLte

object LteMccString : Function1<CellIdentityLte, String?> {
    override fun invoke(it: CellIdentityLte): String? {
        return it.mccString
    }
}
