package com.raltatia;

import android.telephony.CellInfo;

/**
 * One cell the phone sees, with the API level check its readers consult.
 */
public abstract class BaseCellInfo {
    public final CellInfo cellInfo;
    public final ApiLevelCheck apiLevelCheck;

    protected BaseCellInfo(CellInfo cellInfo, ApiLevelCheck apiLevelCheck) {
        this.cellInfo = cellInfo;
        this.apiLevelCheck = apiLevelCheck;
    }
}
