package com.calldorado.lookup.data;

import androidx.room.SharedSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;

/**
 * Deletes one edit row by its key.
 */
public final class EditDeleteByIdStatement extends SharedSQLiteStatement {
    public EditDeleteByIdStatement(ReminderDb_Impl database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM edit WHERE app_alarm_max = ?";
    }
}
