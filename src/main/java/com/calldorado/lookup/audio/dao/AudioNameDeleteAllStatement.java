package com.calldorado.lookup.audio.dao;

import androidx.room.SharedSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;

/**
 * Empties the table.
 */
public final class AudioNameDeleteAllStatement extends SharedSQLiteStatement {
    public AudioNameDeleteAllStatement(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM audio_name";
    }
}
