package com.calldorado.lookup.cell

import android.telephony.CellIdentityTdscdma

import com.calldorado.lookup.device.cell.util.CellIdentityMapper

/**
 * Binds one cell identity at construction, so each cell needs its own instance of it.
 */
class TdscdmaMccLookup(val cellIdentity: CellIdentityTdscdma) :
    Function1<CellIdentityTdscdma, String?> {
    // The argument is ignored; the MCC comes from the captured cell identity.
    override fun invoke(cell: CellIdentityTdscdma): String? {
        return CellIdentityMapper.map(cellIdentity, TdscdmaMccString)
    }
}
