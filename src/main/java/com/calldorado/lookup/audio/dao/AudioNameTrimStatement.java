package com.calldorado.lookup.audio.dao;

import androidx.room.SharedSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;

/**
 * Keeps only the newest rows (by app_dau), as many as the bound count, and deletes the rest.
 */
public final class AudioNameTrimStatement extends SharedSQLiteStatement {
    public AudioNameTrimStatement(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM audio_name WHERE app_alarm_max NOT IN (SELECT app_alarm_max FROM audio_name ORDER BY app_dau DESC LIMIT ?)";
    }
}
