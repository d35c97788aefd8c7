package com.calldorado.lookup.storage;

import androidx.room.RoomDatabase;

import com.calldorado.lookup.ReminderDb;

/**
 * A handle on the lookup store, as DatabaseFactory hands it out.
 */
public final class Database2 {
    public final RoomDatabase database;

    public Database2(ReminderDb database) {
        this.database = database;
    }
}
