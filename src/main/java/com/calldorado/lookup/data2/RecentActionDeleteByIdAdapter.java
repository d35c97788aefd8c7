package com.calldorado.lookup.data2;

import androidx.room.SharedSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;

/**
 * Deletes the recent_actions row with the given key.
 */
public final class RecentActionDeleteByIdAdapter extends SharedSQLiteStatement {
    public RecentActionDeleteByIdAdapter(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM recent_actions WHERE app_alarm_max = ?";
    }
}
