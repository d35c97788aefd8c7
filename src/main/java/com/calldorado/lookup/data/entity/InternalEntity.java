package com.calldorado.lookup.data.entity;

import com.calldorado.lookup.core4.TimedRecord;
import com.calldorado.lookup.model.LookupRequest;
import com.calldorado.lookup.model.TimedRecordItem;
import com.calldorado.lookup.model.state.ConnectionState;

/**
 * One row of the internal table, stamped with app_dau.
 */
public final class InternalEntity extends TimedRecord {
    public static final TimedRecordItem ITEM = new TimedRecordItem("internal");

    public final long appAlarmMax;
    public final String deliveryInternal;
    public final String ellipsis;
    public final long email;
    public final long appDau;
    public final boolean embed;
    public final LookupRequest emendation;
    public final ConnectionState internalLink;
    public final long definitiveLimits;

    public InternalEntity(long appAlarmMax, String deliveryInternal, String ellipsis, long email, long appDau, boolean embed,
                          LookupRequest emendation, ConnectionState internalLink, long definitiveLimits) {
        this.appAlarmMax = appAlarmMax;
        this.deliveryInternal = deliveryInternal;
        this.ellipsis = ellipsis;
        this.email = email;
        this.appDau = appDau;
        this.embed = embed;
        this.emendation = emendation;
        this.internalLink = internalLink;
        this.definitiveLimits = definitiveLimits;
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
