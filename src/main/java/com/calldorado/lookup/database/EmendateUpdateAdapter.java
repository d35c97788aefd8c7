/*
 * Binds an ActiveEvent into a Room update of the `emendate` table, keyed on `app_alarm_max`. A
 * constraint conflict aborts the statement. The Room implementation given to the constructor runs
 * it, and the database reference supplies the category registry touched during binding.
 */
package com.calldorado.lookup.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.core3.event.model.ActiveEvent;

public final class EmendateUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final ReminderRoomDatabase database;

    public EmendateUpdateAdapter(ReminderRoomDatabase reminderRoomDatabase, ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
        this.database = reminderRoomDatabase;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        ActiveEvent activeEvent = (ActiveEvent) obj;
        // Unlike the insert statements, the SET clause has no nullif, so an alarmMax of 0 is
        // stored as 0.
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
        this.database.categoryRegistry.getClass();
        supportSQLiteStatement.bindLong(7, activeEvent.emendation.id);
        // alarmMax is bound again as the WHERE key, so the row whose app_alarm_max equals it has
        // all seven columns rewritten; when no row matches, nothing changes.
        supportSQLiteStatement.bindLong(8, activeEvent.alarmMax);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE OR ABORT `emendate` SET `app_alarm_max` = ?,`highlight` = ?,`ellipsis` = ?,`email` = ?,`app_dau` = ?,`embed` = ?,`emendation` = ? WHERE `app_alarm_max` = ?";
    }
}
