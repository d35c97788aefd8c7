package com.calldorado.lookup.db;

import androidx.room.SharedSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;

/**
 * Empties the receive_stamp table.
 */
public final class SharedDeleteAllStatement extends SharedSQLiteStatement {
    public SharedDeleteAllStatement(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM receive_stamp";
    }
}
