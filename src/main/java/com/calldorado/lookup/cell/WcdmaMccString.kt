/*
 * Returns a WCDMA cell's MCC string, which can be null as declared.
 */
package com.calldorado.lookup.cell

import android.telephony.CellIdentityWcdma

object WcdmaMccString : Function1<CellIdentityWcdma, String?> {
    override fun invoke(it: CellIdentityWcdma): String? {
        return it.mccString
    }
}
