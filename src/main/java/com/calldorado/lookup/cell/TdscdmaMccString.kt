/*
 * Returns a TD-SCDMA cell's MCC string, which can be null as declared.
 */
package com.calldorado.lookup.cell

import android.telephony.CellIdentityTdscdma

object TdscdmaMccString : Function1<CellIdentityTdscdma, String?> {
    override fun invoke(it: CellIdentityTdscdma): String? {
        return it.mccString
    }
}
