/*
 * Wraps an Android CellInfo and an API-level check, passing both unchanged to BaseCellInfo.
 */
package com.raltatia;

import android.telephony.CellInfo;

import androidx.annotation.RequiresApi;

@RequiresApi
public final class CellInfoWrapper extends BaseCellInfo {
    public CellInfoWrapper(CellInfo cellInfo, ApiLevelCheck apiLevelCheck) {
        super(cellInfo, apiLevelCheck);
    }
}
