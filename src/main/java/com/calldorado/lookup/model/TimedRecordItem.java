package com.calldorado.lookup.model;

/**
 * Names one kind of stored record (its table), so that a store can pick the DAO for it.
 */
public final class TimedRecordItem {
    public final String table;

    public TimedRecordItem(String table) {
        this.table = table;
    }

    @Override
    public String toString() {
        return this.table;
    }
}
