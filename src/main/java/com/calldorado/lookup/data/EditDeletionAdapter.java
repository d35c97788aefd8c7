package com.calldorado.lookup.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.core.EditRecord;

/**
 * Deletes edit rows by key alone.
 */
public final class EditDeletionAdapter extends EntityDeletionOrUpdateAdapter<EditRecord> {
    public EditDeletionAdapter(ReminderDb_Impl database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, EditRecord record) {
        statement.bindLong(1, record.appAlarmMax);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `edit` WHERE `app_alarm_max` = ?";
    }
}
