package com.calldorado.lookup.data2;

import androidx.room.SharedSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;

/**
 * Deletes the recent_actions rows stamped before the given time.
 */
public final class RecentActionClearAdapter extends SharedSQLiteStatement {
    public RecentActionClearAdapter(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM recent_actions WHERE app_dau < ?";
    }
}
