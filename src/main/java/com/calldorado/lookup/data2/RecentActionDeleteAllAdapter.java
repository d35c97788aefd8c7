package com.calldorado.lookup.data2;

import androidx.room.SharedSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;

/**
 * Empties the recent_actions table.
 */
public final class RecentActionDeleteAllAdapter extends SharedSQLiteStatement {
    public RecentActionDeleteAllAdapter(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM recent_actions";
    }
}
