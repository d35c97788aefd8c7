package com.calldorado.lookup.audio.dao;

import androidx.room.SharedSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;

/**
 * Deletes every row stamped before the bound time.
 */
public final class AudioNameClearStatement extends SharedSQLiteStatement {
    public AudioNameClearStatement(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM audio_name WHERE app_dau < ?";
    }
}
