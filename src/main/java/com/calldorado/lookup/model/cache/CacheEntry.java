package com.calldorado.lookup.model.cache;

import com.calldorado.lookup.core4.TimedRecord;
import com.calldorado.lookup.model.TimedRecordItem;

/**
 * One row of the caller table, stamped with app_dau.
 */
public final class CacheEntry extends TimedRecord {
    public static final TimedRecordItem ITEM = new TimedRecordItem("caller");

    public final long id;
    public final long callerId;
    public final long appDau;
    public final boolean callerTel;

    public CacheEntry(long id, long callerId, long appDau, boolean callerTel) {
        this.id = id;
        this.callerId = callerId;
        this.appDau = appDau;
        this.callerTel = callerTel;
    }

    @Override
    public TimedRecordItem getItem() {
        return ITEM;
    }

    @Override
    public long getTimestamp() {
        return this.appDau;
    }
}
