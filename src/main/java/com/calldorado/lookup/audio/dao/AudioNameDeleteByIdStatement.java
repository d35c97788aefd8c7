package com.calldorado.lookup.audio.dao;

import androidx.room.SharedSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;

/**
 * Deletes one row by its key.
 */
public final class AudioNameDeleteByIdStatement extends SharedSQLiteStatement {
    public AudioNameDeleteByIdStatement(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM audio_name WHERE app_alarm_max = ?";
    }
}
