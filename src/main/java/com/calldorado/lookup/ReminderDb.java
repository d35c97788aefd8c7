package com.calldorado.lookup;

import androidx.room.RoomDatabase;

import com.calldorado.lookup.audio.dao.AudioNameDao_Impl;

/**
 * The lookup SDK's local store (schema in ReminderDbDelegate). One instance per process, made by
 * ReminderDbFactory and kept in instance under LOCK.
 */
public abstract class ReminderDb extends RoomDatabase {
    public static volatile ReminderDb instance;
    public static final Object LOCK = new Object();

    public abstract AudioNameDao_Impl audioNameDao();
}
