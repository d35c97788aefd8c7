/*
 * Abstract record exposing an item and a timestamp; its int constructor ignores the argument.
 */
package com.calldorado.lookup.core4;

import com.calldorado.lookup.model.TimedRecordItem;

public abstract class TimedRecord {
    public abstract TimedRecordItem getItem();

    public abstract long getTimestamp();

    public TimedRecord() {
    }

    public TimedRecord(int i) {
        this();
    }
}
