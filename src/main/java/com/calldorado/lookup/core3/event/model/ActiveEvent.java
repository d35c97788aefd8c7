package com.calldorado.lookup.core3.event.model;

import com.calldorado.lookup.core4.TimedRecord;
import com.calldorado.lookup.model.LookupRequest;
import com.calldorado.lookup.model.TimedRecordItem;

/**
 * One row of the emendate table, stamped with app_dau.
 */
public final class ActiveEvent extends TimedRecord {
    public static final TimedRecordItem ITEM = new TimedRecordItem("emendate");

    public final long alarmMax;
    public final long highlight;
    public final String ellipsis;
    public final long email;
    public final long appDau;
    public final boolean embed;
    public final LookupRequest emendation;

    public ActiveEvent(long alarmMax, long highlight, String ellipsis, long email, long appDau, boolean embed, LookupRequest emendation) {
        this.alarmMax = alarmMax;
        this.highlight = highlight;
        this.ellipsis = ellipsis;
        this.email = email;
        this.appDau = appDau;
        this.embed = embed;
        this.emendation = emendation;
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
