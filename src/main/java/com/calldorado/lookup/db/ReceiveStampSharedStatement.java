package com.calldorado.lookup.db;

import androidx.room.SharedSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;

/**
 * Deletes the receive_stamp rows stamped before the bound time.
 */
public final class ReceiveStampSharedStatement extends SharedSQLiteStatement {
    public ReceiveStampSharedStatement(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM receive_stamp WHERE app_dau < ?";
    }
}
