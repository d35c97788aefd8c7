package com.calldorado.lookup.audio.dao;

import androidx.room.SharedSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;

/**
 * Deletes rows stamped before the bound time, oldest first, at most the bound count of them.
 */
public final class AudioNameStampStatement extends SharedSQLiteStatement {
    public AudioNameStampStatement(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM audio_name WHERE app_alarm_max IN (SELECT app_alarm_max FROM audio_name WHERE app_dau < ? ORDER BY app_dau ASC LIMIT ?)";
    }
}
