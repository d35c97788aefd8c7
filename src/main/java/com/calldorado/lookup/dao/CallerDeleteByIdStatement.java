package com.calldorado.lookup.dao;

import androidx.room.SharedSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;

/**
 * Deletes one caller row by its key.
 */
public final class CallerDeleteByIdStatement extends SharedSQLiteStatement {
    public CallerDeleteByIdStatement(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM caller WHERE app_alarm_max = ?";
    }
}
