package com.calldorado.lookup.cell

import android.telephony.CellIdentityWcdma

import com.calldorado.lookup.device.cell.util.CellIdentityMapper

/**
 * Binds one cell identity at construction, so each cell needs its own instance of it.
 */
class WcdmaMccLookup(val cellIdentity: CellIdentityWcdma) :
    Function1<CellIdentityWcdma, String?> {
    // The argument is ignored; the MCC comes from the captured cell identity.
    override fun invoke(cell: CellIdentityWcdma): String? {
        return CellIdentityMapper.map(cellIdentity, WcdmaMccString)
    }
}
