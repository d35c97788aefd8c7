package com.calldorado.lookup.model;

import com.calldorado.lookup.core4.TimedRecord;

import java.util.List;

/**
 * One row of the photo_meta table: a named scan (ellipsis) taken at email/app_dau, its category
 * and the list of entries it found (announcer).
 */
public final class CallStateEvent extends TimedRecord {
    public static final TimedRecordItem ITEM = new TimedRecordItem("photo_meta");

    public final long id;
    public final String ellipsis;
    public final long email;
    public final long appDau;
    public final boolean embed;
    public final LookupRequest emendation;
    public final List announcer;

    public CallStateEvent(long id, String ellipsis, long email, long appDau, boolean embed, LookupRequest emendation, List announcer) {
        this.id = id;
        this.ellipsis = ellipsis;
        this.email = email;
        this.appDau = appDau;
        this.embed = embed;
        this.emendation = emendation;
        this.announcer = announcer;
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
