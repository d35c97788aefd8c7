package com.calldorado.lookup.core;

import com.calldorado.lookup.core4.TimedRecord;
import com.calldorado.lookup.model.TimedRecordItem;
import com.calldorado.lookup.model.flag.Toggle;

/**
 * One row of the edit table, stamped with app_dau.
 */
public final class EditRecord extends TimedRecord {
    public static final TimedRecordItem ITEM = new TimedRecordItem("edit");

    public final long appAlarmMax;
    public final String hasDraft;
    public final String dailyRingtones;
    public final String dataNotFound;
    public final long appDau;
    public final Toggle attachment;
    public final String dailyCreations;

    public EditRecord(long appAlarmMax, String hasDraft, String dailyRingtones, String dataNotFound, long appDau,
                      Toggle attachment, String dailyCreations) {
        this.appAlarmMax = appAlarmMax;
        this.hasDraft = hasDraft;
        this.dailyRingtones = dailyRingtones;
        this.dataNotFound = dataNotFound;
        this.appDau = appDau;
        this.attachment = attachment;
        this.dailyCreations = dailyCreations;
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
