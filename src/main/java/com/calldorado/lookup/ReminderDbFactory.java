package com.calldorado.lookup;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Builds the lookup store. The file is opened with the platform's SQLite: the cipher-backed open
 * helper that SqliteFactoryLoader looks up by name rests on hidden strings and is not built.
 */
public final class ReminderDbFactory {
    public static final String NAME = "lookup_reminder.db";

    private ReminderDbFactory() {
    }

    /**
     * With destructiveMigration, a file at an older schema version is dropped and created again
     * instead of failing to open.
     */
    public static ReminderDb create(Context context, boolean destructiveMigration) {
        RoomDatabase.Builder<ReminderDb> builder = Room.databaseBuilder(context.getApplicationContext(), ReminderDb.class, NAME);
        if (destructiveMigration) {
            builder.fallbackToDestructiveMigration();
        }
        return builder.build();
    }
}
