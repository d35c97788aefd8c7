/*
 * Binds an EditRecord to Room's UPDATE statement for the edit table and matches the row by its
 * app_alarm_max key. bind fills parameters 1 to 7 in the order of the SET list in createQuery, and
 * parameter 8 for the WHERE clause. EditDao.updateStamp invokes it through handle inside a
 * transaction.
 */
package com.calldorado.lookup.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.core.EditRecord;
import com.calldorado.lookup.database.EditTypeConverter;
import com.calldorado.lookup.model.flag.Toggle;

public final class EditUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final EditDao owner;

    public EditUpdateAdapter(EditDao owner, ReminderDb_Impl database) {
        super(database);
        this.owner = owner;
    }

    /**
     * The key is bound to both the SET slot and the WHERE slot with the same value, so an update
     * never moves a row to another key. Text fields are bound as SQL NULL when they are null.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        EditRecord record = (EditRecord) value;
        statement.bindLong(1, record.appAlarmMax);
        String hasDraft = record.hasDraft;
        if (hasDraft == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, hasDraft);
        }
        String dailyRingtones = record.dailyRingtones;
        if (dailyRingtones == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, dailyRingtones);
        }
        String dataNotFound = record.dataNotFound;
        if (dataNotFound == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, dataNotFound);
        }
        statement.bindLong(5, record.appDau);
        EditTypeConverter converters = this.owner.converters;
        Toggle attachment = record.attachment;
        converters.getClass();
        // Reads through EditDao map 0 to DISABLED and 1 to ENABLED. A round trip therefore gives
        // back the same toggle only if value follows that mapping. A null attachment throws
        // NullPointerException here.
        statement.bindLong(6, attachment.value);
        String dailyCreations = record.dailyCreations;
        if (dailyCreations == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, dailyCreations);
        }
        // WHERE clause key
        statement.bindLong(8, record.appAlarmMax);
    }

    /**
     * On a constraint violation SQLite aborts this statement and reports an error; the error
     * propagates out of handle and skips the commit in EditDao.updateStamp.
     */
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `edit` SET `app_alarm_max` = ?,`has_draft` = ?,`daily_ringtones` = ?,`data_not_found` = ?,`app_dau` = ?,`attachment` = ?,`daily_creations` = ? WHERE `app_alarm_max` = ?";
    }
}
