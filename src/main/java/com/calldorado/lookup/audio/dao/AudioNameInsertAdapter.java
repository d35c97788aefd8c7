/*
 * Binds an AudioNameEntity into Room's INSERT OR REPLACE statement for audio_name, with one
 * parameter per column in the order createQuery lists them.
 */
package com.calldorado.lookup.audio.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.core.util.AudioNameEntity;

public final class AudioNameInsertAdapter extends EntityInsertionAdapter {
    public AudioNameInsertAdapter(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        AudioNameEntity audioNameEntity = (AudioNameEntity) entity;
        // Position 1 goes through nullif(?, 0), so an id of 0 is written as NULL rather than 0.
        statement.bindLong(1, audioNameEntity.appAlarmMax);
        String str = audioNameEntity.deliveryInternal;
        // A null deliveryInternal is bound as SQL NULL; the other fields are bound without a null
        // check.
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        statement.bindDouble(3, audioNameEntity.abridge);
        statement.bindDouble(4, audioNameEntity.acknowledgment);
        statement.bindDouble(5, audioNameEntity.candidate);
        statement.bindLong(6, audioNameEntity.abovementioned);
        statement.bindLong(7, audioNameEntity.appDau);
        statement.bindLong(8, audioNameEntity.flash);
        statement.bindLong(9, audioNameEntity.fileAlreadyDownloaded);
        statement.bindLong(10, audioNameEntity.footnote);
        statement.bindDouble(11, audioNameEntity.candidateMeta);
        statement.bindDouble(12, audioNameEntity.bubbles);
        // attached is bound as a double but read back with getFloat, so its stored value is
        // narrowed to float precision when read.
        statement.bindDouble(13, audioNameEntity.attached);
        statement.bindLong(14, audioNameEntity.condensation);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `audio_name` (`app_alarm_max`,`delivery_internal`,`abridge`,`acknowledgment`,`candidate`,`abovementioned`,`app_dau`,`flash`,`file_already_downloaded`,`footnote`,`candidate_meta`,`bubbles`,`attached`,`condensation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
