/*
 * Room update adapter that rewrites all four caller columns of the row whose app_alarm_max equals
 * the entry's id.
 */
package com.calldorado.lookup.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.model.cache.CacheEntry;

public final class CallerUpdateAdapter extends EntityDeletionOrUpdateAdapter<CacheEntry> {
    public CallerUpdateAdapter(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, CacheEntry cacheEntry) {
        CacheEntry cacheEntry2 = cacheEntry;
        supportSQLiteStatement.bindLong(1, cacheEntry2.id);
        supportSQLiteStatement.bindLong(2, cacheEntry2.callerId);
        supportSQLiteStatement.bindLong(3, cacheEntry2.appDau);
        supportSQLiteStatement.bindLong(4, cacheEntry2.callerTel ? 1L : 0L);
        // The id is bound twice. Position 1 sets app_alarm_max and position 5 selects the row, so
        // the key stays the same.
        supportSQLiteStatement.bindLong(5, cacheEntry2.id);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its changes.
        return "UPDATE OR ABORT `caller` SET `app_alarm_max` = ?,`caller_id` = ?,`app_dau` = ?,`caller_tel` = ? WHERE `app_alarm_max` = ?";
    }
}
