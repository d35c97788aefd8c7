package com.calldorado.lookup.cell

import android.telephony.CellIdentityGsm

import com.calldorado.lookup.device.cell.util.CellIdentityMapper

/**
 * Binds one cell identity at construction, so each cell needs its own instance.
 */
class GsmMccLookup(val cellIdentity: CellIdentityGsm) : Function1<CellIdentityGsm, String?> {
    // The argument is ignored; the MCC comes from the captured cell identity.
    override fun invoke(cell: CellIdentityGsm): String? {
        return CellIdentityMapper.map(cellIdentity, GsmMccString)
    }
}
