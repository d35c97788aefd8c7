package com.calldorado.lookup.dao;

import androidx.room.SharedSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;

/**
 * Empties the caller table.
 */
public final class CallerDeleteAllStatement extends SharedSQLiteStatement {
    public CallerDeleteAllStatement(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM caller";
    }
}
