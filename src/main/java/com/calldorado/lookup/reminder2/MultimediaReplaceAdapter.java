/*
 * Uses the same slot layout as MultimediaInsertAdapter, but the statement is INSERT OR REPLACE.
 * When a row conflicts with a uniqueness constraint, SQLite deletes the existing row and inserts
 * this one, so the stored row is overwritten rather than kept. Room compiles createQuery once and
 * calls bind for each entity.
 */
package com.calldorado.lookup.reminder2;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.core3.MultimediaEntity;

import java.util.Objects;

public final class MultimediaReplaceAdapter extends EntityInsertionAdapter<MultimediaEntity> {
    /**
     * Held for the categoryRegistry null check in bind.
     */
    public final ReminderDatabase database;

    public MultimediaReplaceAdapter(ReminderDatabase reminderDatabase, ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
        this.database = reminderDatabase;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, MultimediaEntity multimediaEntity) {
        // Zero ids become NULL through nullif(?, 0) in the SQL, so an id of 0 is never written as
        // 0 here.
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
            // Null Long, Integer and String fields bind SQL NULL; the non-null path unboxes to
            // long.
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
        // true binds 1 and false binds 0.
        statement.bindLong(11, multimediaEntity.syntax ? 1L : 0L);
        // A null categoryRegistry aborts binding with NullPointerException before slot 12, which
        // reads emendation.id directly.
        Objects.requireNonNull(this.database.categoryRegistry);
        statement.bindLong(12, multimediaEntity.emendation.id);
    }

    @Override
    public final String createQuery() {
        // The column order here defines what each numbered slot in bind means.
        return "INSERT OR REPLACE INTO `multimedia` (`app_alarm_max`,`ellipsis`,`email`,`container`,`emoji_list`,`format`,`framework`,`greet`,`guess`,`app_dau`,`embed`,`emendation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }
}
