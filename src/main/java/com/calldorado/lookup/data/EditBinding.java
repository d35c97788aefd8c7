package com.calldorado.lookup.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.core.EditRecord;

/**
 * Binds the seven edit columns at indexes 1 to 7, in table order.
 */
final class EditBinding {
    private EditBinding() {
    }

    static void bind(SupportSQLiteStatement statement, EditRecord record) {
        statement.bindLong(1, record.appAlarmMax);
        bindText(statement, 2, record.hasDraft);
        bindText(statement, 3, record.dailyRingtones);
        bindText(statement, 4, record.dataNotFound);
        statement.bindLong(5, record.appDau);
        statement.bindLong(6, record.attachment.value);
        bindText(statement, 7, record.dailyCreations);
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
