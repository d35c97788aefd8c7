package com.calldorado.lookup.core3.model.entity;

import com.calldorado.lookup.config.Switch;
import com.calldorado.lookup.core4.TimedRecord;
import com.calldorado.lookup.model.TimedRecordItem;

/**
 * One row of the receive_stamp table, stamped with app_dau.
 */
public final class ReceiveStamp extends TimedRecord {
    public static final TimedRecordItem ITEM = new TimedRecordItem("receive_stamp");

    public final long appAlarmMax;
    public final long digression;
    public final long appDau;
    public final Switch contacted;
    public final String copy;
    public final String direction;

    public ReceiveStamp(long appAlarmMax, long digression, long appDau, Switch contacted, String copy, String direction) {
        this.appAlarmMax = appAlarmMax;
        this.digression = digression;
        this.appDau = appDau;
        this.contacted = contacted;
        this.copy = copy;
        this.direction = direction;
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
