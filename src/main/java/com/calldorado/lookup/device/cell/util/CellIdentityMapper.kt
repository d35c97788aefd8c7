package com.calldorado.lookup.device.cell.util

import android.os.Build
import android.telephony.CellIdentityNr

/**
 * Reads a field of a cell identity where the platform has its getter: the MCC and MNC strings of
 * GSM, LTE, WCDMA and TD-SCDMA cells come with API 28, NR cells with API 29. Older platforms give
 * null.
 */
object CellIdentityMapper {
    fun <T> map(cellIdentity: T, read: (T) -> String?): String? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) read(cellIdentity) else null

    fun mapNr(cellIdentity: CellIdentityNr, read: (CellIdentityNr) -> String?): String? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) read(cellIdentity) else null
}
