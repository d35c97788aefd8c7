package com.calldorado.lookup.core3;

import com.calldorado.lookup.core4.TimedRecord;
import com.calldorado.lookup.model.LookupRequest;
import com.calldorado.lookup.model.TimedRecordItem;

/**
 * One row of the multimedia table, stamped with app_dau (column multimedia's value).
 */
public final class MultimediaEntity extends TimedRecord {
    public static final TimedRecordItem ITEM = new TimedRecordItem("multimedia");

    public final long id;
    public final String prefix;
    public final long registry;
    public final String framework;
    public final Long size;
    public final Integer format;
    public final Integer guess;
    public final String buffer;
    public final String encaps;
    public final long multimedia;
    public final boolean syntax;
    public final LookupRequest emendation;

    public MultimediaEntity(long id, String prefix, long registry, String framework, Long size, Integer format, Integer guess,
                            String buffer, String encaps, long multimedia, boolean syntax, LookupRequest emendation) {
        this.id = id;
        this.prefix = prefix;
        this.registry = registry;
        this.framework = framework;
        this.size = size;
        this.format = format;
        this.guess = guess;
        this.buffer = buffer;
        this.encaps = encaps;
        this.multimedia = multimedia;
        this.syntax = syntax;
        this.emendation = emendation;
    }

    @Override
    public TimedRecordItem getItem() {
        return ITEM;
    }

    @Override
    public long getTimestamp() {
        return this.multimedia;
    }
}
