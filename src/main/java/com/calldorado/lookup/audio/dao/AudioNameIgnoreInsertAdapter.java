package com.calldorado.lookup.audio.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.core.util.AudioNameEntity;

/**
 * Binds AudioNameEntity rows for INSERT OR IGNORE: the insert skips a row whose key or delivery_internal already exists.
 */
public final class AudioNameIgnoreInsertAdapter extends EntityInsertionAdapter<AudioNameEntity> {
    public AudioNameIgnoreInsertAdapter(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AudioNameEntity entity) {
        AudioNameBinding.bind(statement, entity);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `audio_name` (`app_alarm_max`,`delivery_internal`,`abridge`,`acknowledgment`,`candidate`,`abovementioned`,`app_dau`,`flash`,`file_already_downloaded`,`footnote`,`candidate_meta`,`bubbles`,`attached`,`condensation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
