package com.calldorado.lookup.data2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.core3.CarrierInfo;

/**
 * Deletes recent_actions rows by key alone.
 */
public final class RecentActionUpdateAdapter extends EntityDeletionOrUpdateAdapter<CarrierInfo> {
    public RecentActionUpdateAdapter(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, CarrierInfo row) {
        statement.bindLong(1, row.id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `recent_actions` WHERE `app_alarm_max` = ?";
    }
}
