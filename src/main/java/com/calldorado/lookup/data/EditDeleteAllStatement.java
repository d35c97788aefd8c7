package com.calldorado.lookup.data;

import androidx.room.SharedSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;

/**
 * Empties the edit table.
 */
public final class EditDeleteAllStatement extends SharedSQLiteStatement {
    public EditDeleteAllStatement(ReminderDb_Impl database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM edit";
    }
}
