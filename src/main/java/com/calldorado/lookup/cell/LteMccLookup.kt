package com.calldorado.lookup.cell

import android.telephony.CellIdentityLte

import com.calldorado.lookup.device.cell.util.CellIdentityMapper

/**
 * Binds one cell identity at construction, so each cell needs its own instance.
 */
class LteMccLookup(val cellIdentity: CellIdentityLte) :
    Function1<CellIdentityLte, String?> {
    // The argument is ignored; the MCC comes from the captured cell identity.
    override fun invoke(cell: CellIdentityLte): String? {
        return CellIdentityMapper.map(cellIdentity, LteMccString)
    }
}
