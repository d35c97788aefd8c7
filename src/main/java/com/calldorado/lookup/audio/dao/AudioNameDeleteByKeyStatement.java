package com.calldorado.lookup.audio.dao;

import androidx.room.SharedSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;

/**
 * Deletes the row holding one delivery_internal value.
 */
public final class AudioNameDeleteByKeyStatement extends SharedSQLiteStatement {
    public AudioNameDeleteByKeyStatement(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM audio_name WHERE delivery_internal = ?";
    }
}
