package com.calldorado.lookup.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.core3.model.entity.ReceiveStamp;

/**
 * Deletes receive_stamp rows by key alone.
 */
public final class ReceiveStampDeleteAdapter extends EntityDeletionOrUpdateAdapter<ReceiveStamp> {
    public ReceiveStampDeleteAdapter(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ReceiveStamp stamp) {
        statement.bindLong(1, stamp.appAlarmMax);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `receive_stamp` WHERE `app_alarm_max` = ?";
    }
}
