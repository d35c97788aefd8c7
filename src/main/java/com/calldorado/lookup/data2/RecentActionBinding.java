package com.calldorado.lookup.data2;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.core3.CarrierInfo;

/**
 * Binds a recent_actions row in column order (app_alarm_max, ellipsis, email, deleted_action,
 * loading, app_dau, embed, emendation, critical), for the insert and update adapters.
 */
final class RecentActionBinding {
    private RecentActionBinding() {
    }

    static void bind(SupportSQLiteStatement statement, CarrierInfo row) {
        statement.bindLong(1, row.id);
        bindText(statement, 2, row.ellipsis);
        statement.bindLong(3, row.email);
        bindText(statement, 4, row.deletedAction);
        bindText(statement, 5, row.loading);
        statement.bindLong(6, row.appDau);
        statement.bindLong(7, row.embed ? 1L : 0L);
        statement.bindLong(8, row.emendation.id);
        bindText(statement, 9, row.critical);
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
