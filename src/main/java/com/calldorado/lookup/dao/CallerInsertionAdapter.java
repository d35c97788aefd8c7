/*
 * Room insertion adapter that writes a CacheEntry into the caller table with INSERT OR REPLACE, so
 * an existing row with the same key is replaced.
 */
package com.calldorado.lookup.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.model.cache.CacheEntry;

public final class CallerInsertionAdapter extends EntityInsertionAdapter<CacheEntry> {
    public CallerInsertionAdapter(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, CacheEntry cacheEntry) {
        CacheEntry cacheEntry2 = cacheEntry;
        supportSQLiteStatement.bindLong(1, cacheEntry2.id);
        supportSQLiteStatement.bindLong(2, cacheEntry2.callerId);
        supportSQLiteStatement.bindLong(3, cacheEntry2.appDau);
        // Bind positions follow the column order in createQuery, and callerTel is stored as 1 or
        // 0.
        supportSQLiteStatement.bindLong(4, cacheEntry2.callerTel ? 1L : 0L);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so an unsaved entry can get its key from the
        // database.
        return "INSERT OR REPLACE INTO `caller` (`app_alarm_max`,`caller_id`,`app_dau`,`caller_tel`) VALUES (nullif(?, 0),?,?,?)";
    }
}
