package com.calldorado.lookup.audio.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.core.util.AudioNameEntity;

/**
 * Binds the fourteen audio_name columns at indexes 1 to 14, in table order.
 */
final class AudioNameBinding {
    private AudioNameBinding() {
    }

    static void bind(SupportSQLiteStatement statement, AudioNameEntity entity) {
        statement.bindLong(1, entity.appAlarmMax);
        if (entity.deliveryInternal == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.deliveryInternal);
        }
        statement.bindDouble(3, entity.abridge);
        statement.bindDouble(4, entity.acknowledgment);
        statement.bindDouble(5, entity.candidate);
        statement.bindLong(6, entity.abovementioned);
        statement.bindLong(7, entity.appDau);
        statement.bindLong(8, entity.flash);
        statement.bindLong(9, entity.fileAlreadyDownloaded);
        statement.bindLong(10, entity.footnote);
        statement.bindDouble(11, entity.candidateMeta);
        statement.bindDouble(12, entity.bubbles);
        statement.bindDouble(13, entity.attached);
        statement.bindLong(14, entity.condensation);
    }
}
