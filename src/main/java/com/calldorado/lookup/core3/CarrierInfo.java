package com.calldorado.lookup.core3;

import com.calldorado.lookup.core4.TimedRecord;
import com.calldorado.lookup.model.LookupRequest;
import com.calldorado.lookup.model.TimedRecordItem;

/**
 * One row of the recent_actions table, stamped with app_dau; embed marks a row as handled.
 */
public final class CarrierInfo extends TimedRecord {
    public static final TimedRecordItem ITEM = new TimedRecordItem("recent_actions");

    public final long id;
    public final String ellipsis;
    public final long email;
    public final String deletedAction;
    public final String loading;
    public final long appDau;
    public final boolean embed;
    public final LookupRequest emendation;
    public final String critical;

    public CarrierInfo(long id, String ellipsis, long email, String deletedAction, String loading, long appDau, boolean embed,
                       LookupRequest emendation, String critical) {
        this.id = id;
        this.ellipsis = ellipsis;
        this.email = email;
        this.deletedAction = deletedAction;
        this.loading = loading;
        this.appDau = appDau;
        this.embed = embed;
        this.emendation = emendation;
        this.critical = critical;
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
