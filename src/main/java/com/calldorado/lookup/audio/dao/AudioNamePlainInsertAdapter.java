package com.calldorado.lookup.audio.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.core.util.AudioNameEntity;

/**
 * Binds AudioNameEntity rows for INSERT OR ABORT: the insert aborts when a row with the same key or delivery_internal exists.
 */
public final class AudioNamePlainInsertAdapter extends EntityInsertionAdapter<AudioNameEntity> {
    public AudioNamePlainInsertAdapter(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AudioNameEntity entity) {
        AudioNameBinding.bind(statement, entity);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `audio_name` (`app_alarm_max`,`delivery_internal`,`abridge`,`acknowledgment`,`candidate`,`abovementioned`,`app_dau`,`flash`,`file_already_downloaded`,`footnote`,`candidate_meta`,`bubbles`,`attached`,`condensation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
