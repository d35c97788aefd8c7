package com.calldorado.lookup.data2;

import androidx.room.SharedSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;

/**
 * Deletes the recent_actions rows whose email is below the given value (the DAO's deleteUpTo).
 */
public final class RecentActionDeleteByEmailAdapter extends SharedSQLiteStatement {
    public RecentActionDeleteByEmailAdapter(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM recent_actions WHERE email < ?";
    }
}
