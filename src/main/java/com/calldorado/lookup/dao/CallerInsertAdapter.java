package com.calldorado.lookup.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.model.cache.CacheEntry;

/**
 * Room insert adapter for the caller table that fails on a row whose key already exists.
 */
public final class CallerInsertAdapter extends EntityInsertionAdapter<CacheEntry> {
    public CallerInsertAdapter(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, CacheEntry entry) {
        statement.bindLong(1, entry.id);
        statement.bindLong(2, entry.callerId);
        statement.bindLong(3, entry.appDau);
        statement.bindLong(4, entry.callerTel ? 1L : 0L);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `caller` (`app_alarm_max`,`caller_id`,`app_dau`,`caller_tel`) VALUES (nullif(?, 0),?,?,?)";
    }
}
