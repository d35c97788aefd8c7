/*
 * Returns a GSM cell's MCC string, which can be null.
 */
package com.calldorado.lookup.cell

import android.telephony.CellIdentityGsm

object GsmMccString : Function1<CellIdentityGsm, String?> {
    override fun invoke(it: CellIdentityGsm): String? {
        return it.mccString
    }
}
