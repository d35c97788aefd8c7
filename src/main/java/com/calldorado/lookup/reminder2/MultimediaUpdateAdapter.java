/*
 * Room update adapter that rewrites every column of an existing multimedia row from a
 * MultimediaEntity, matching the row by its id. bind fills the twelve SET slots in column order
 * and then slot 13 for the WHERE clause. Under UPDATE OR ABORT, a constraint violation aborts the
 * statement.
 */
package com.calldorado.lookup.reminder2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.core3.MultimediaEntity;

import java.util.Objects;

public final class MultimediaUpdateAdapter extends EntityDeletionOrUpdateAdapter<MultimediaEntity> {
    /**
     * Used only for the categoryRegistry null check in bind.
     */
    public final ReminderDatabase database;

    public MultimediaUpdateAdapter(ReminderDatabase reminderDatabase, ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
        this.database = reminderDatabase;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, MultimediaEntity multimediaEntity) {
        // Unlike the insert statements, there is no nullif here, so an id of 0 is written as 0.
        statement.bindLong(1, multimediaEntity.id);
        if (multimediaEntity.prefix == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, multimediaEntity.prefix);
        }
        statement.bindLong(3, multimediaEntity.registry);
        if (multimediaEntity.framework == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, multimediaEntity.framework);
        }
        if (multimediaEntity.size == null) {
            statement.bindNull(5);
        } else {
            // Null wrappers bind NULL instead of being unboxed.
            statement.bindLong(5, multimediaEntity.size.longValue());
        }
        if (multimediaEntity.format == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, multimediaEntity.format.intValue());
        }
        if (multimediaEntity.guess == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, multimediaEntity.guess.intValue());
        }
        if (multimediaEntity.buffer == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, multimediaEntity.buffer);
        }
        if (multimediaEntity.encaps == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, multimediaEntity.encaps);
        }
        statement.bindLong(10, multimediaEntity.multimedia);
        statement.bindLong(11, multimediaEntity.syntax ? 1L : 0L);
        // A null categoryRegistry throws here; slot 12 is filled from emendation.id.
        Objects.requireNonNull(this.database.categoryRegistry);
        statement.bindLong(12, multimediaEntity.emendation.id);
        // The id is bound a second time for WHERE `app_alarm_max` = ?, so the SET and WHERE values
        // are the same and the row keeps its key.
        statement.bindLong(13, multimediaEntity.id);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `multimedia` SET `app_alarm_max` = ?,`ellipsis` = ?,`email` = ?,`container` = ?,`emoji_list` = ?,`format` = ?,`framework` = ?,`greet` = ?,`guess` = ?,`app_dau` = ?,`embed` = ?,`emendation` = ? WHERE `app_alarm_max` = ?";
    }
}
