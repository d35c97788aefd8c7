package com.calldorado.lookup.cell

import android.telephony.CellIdentityNr

import com.calldorado.lookup.device.cell.util.CellIdentityMapper

class NrMccLookup(val cellIdentity: CellIdentityNr) :
    Function1<CellIdentityNr, String?> {
    // The argument is ignored; the MCC comes from the captured cell identity.
    override fun invoke(cell: CellIdentityNr): String? {
        // Uses mapNr rather than map, unlike the GSM, LTE, WCDMA and TD-SCDMA lookups.
        return CellIdentityMapper.mapNr(cellIdentity, NrMccString)
    }
}
