/*
 * Room deletion adapter that removes one caller row per CacheEntry, matched on app_alarm_max. Only
 * the entry's id is bound, to the single placeholder, so its other fields play no part in choosing
 * the row.
 */
package com.calldorado.lookup.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.model.cache.CacheEntry;

public final class CallerDeletionAdapter extends EntityDeletionOrUpdateAdapter<CacheEntry> {
    public CallerDeletionAdapter(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, CacheEntry cacheEntry) {
        supportSQLiteStatement.bindLong(1, cacheEntry.id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `caller` WHERE `app_alarm_max` = ?";
    }
}
