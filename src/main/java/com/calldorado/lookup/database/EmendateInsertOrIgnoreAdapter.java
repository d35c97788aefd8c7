/*
 * Binds an ActiveEvent into a Room insert for the `emendate` table that skips a row when it
 * conflicts with an existing one. The Room implementation given to the constructor runs the
 * statement. The separate database reference supplies the category registry that is touched during
 * binding.
 */
package com.calldorado.lookup.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.core3.event.model.ActiveEvent;

public final class EmendateInsertOrIgnoreAdapter extends EntityInsertionAdapter {
    public final ReminderRoomDatabase database;

    public EmendateInsertOrIgnoreAdapter(ReminderRoomDatabase reminderRoomDatabase, ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
        this.database = reminderRoomDatabase;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        ActiveEvent activeEvent = (ActiveEvent) obj;
        // Column 1 feeds nullif(?, 0), so an alarmMax of 0 is written as NULL, while 7 is written
        // as 7.
        supportSQLiteStatement.bindLong(1, activeEvent.alarmMax);
        supportSQLiteStatement.bindLong(2, activeEvent.highlight);
        String str = activeEvent.ellipsis;
        if (str == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str);
        }
        supportSQLiteStatement.bindLong(4, activeEvent.email);
        supportSQLiteStatement.bindLong(5, activeEvent.appDau);
        supportSQLiteStatement.bindLong(6, activeEvent.embed ? 1L : 0L);
        // This dereferences the registry, so a null registry throws before column 7 is bound.
        this.database.categoryRegistry.getClass();
        supportSQLiteStatement.bindLong(7, activeEvent.emendation.id);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `emendate` (`app_alarm_max`,`highlight`,`ellipsis`,`email`,`app_dau`,`embed`,`emendation`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
