package com.calldorado.lookup.audio.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.core.util.AudioNameEntity;

/**
 * Deletes the audio_name row whose app_alarm_max equals the entity's.
 */
public final class AudioNameDeleteAdapter extends EntityDeletionOrUpdateAdapter<AudioNameEntity> {
    public AudioNameDeleteAdapter(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AudioNameEntity entity) {
        statement.bindLong(1, entity.appAlarmMax);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `audio_name` WHERE `app_alarm_max` = ?";
    }
}
