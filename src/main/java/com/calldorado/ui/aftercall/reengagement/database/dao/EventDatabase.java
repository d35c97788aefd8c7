package com.calldorado.ui.aftercall.reengagement.database.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import unnamed.EventDatabaseHelper;
import unnamed.EventWriter;

/**
 * The events database, opened once per process.
 */
public final class EventDatabase {
    private static EventDatabase instance;

    public final SQLiteDatabase database;
    public final EventWriter dao;

    private EventDatabase(Context context) {
        database = new EventDatabaseHelper(context.getApplicationContext(), "cdo_events.db", null, 1).getWritableDatabase();
        dao = new EventWriter(database);
    }

    public static synchronized EventDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new EventDatabase(context);
        }
        return instance;
    }
}
