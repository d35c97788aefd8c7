package com.calldorado.lookup.db;

import androidx.room.SharedSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;

/**
 * Deletes one receive_stamp row by its key.
 */
public final class SharedDeleteByIdStatement extends SharedSQLiteStatement {
    public SharedDeleteByIdStatement(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM receive_stamp WHERE app_alarm_max = ?";
    }
}
