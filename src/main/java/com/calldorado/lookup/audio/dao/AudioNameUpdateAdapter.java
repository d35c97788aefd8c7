package com.calldorado.lookup.audio.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.core.util.AudioNameEntity;

/**
 * Rewrites the audio_name row whose app_alarm_max equals the entity's.
 */
public final class AudioNameUpdateAdapter extends EntityDeletionOrUpdateAdapter<AudioNameEntity> {
    public AudioNameUpdateAdapter(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AudioNameEntity entity) {
        AudioNameBinding.bind(statement, entity);
        statement.bindLong(15, entity.appAlarmMax);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `audio_name` SET `app_alarm_max` = ?,`delivery_internal` = ?,`abridge` = ?,`acknowledgment` = ?,`candidate` = ?,`abovementioned` = ?,`app_dau` = ?,`flash` = ?,`file_already_downloaded` = ?,`footnote` = ?,`candidate_meta` = ?,`bubbles` = ?,`attached` = ?,`condensation` = ? WHERE `app_alarm_max` = ?";
    }
}
