/*
 * Binds an InternalEntity to an insert statement that overwrites any conflicting row in the
 * internal table. It fills the nine placeholders in the same order as InternalInsertAdapter and
 * differs from it only in the conflict clause.
 */
package com.calldorado.lookup.reminder.internal;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.data.entity.InternalEntity;

public final class InternalReplaceAdapter extends EntityInsertionAdapter<InternalEntity> {
    /**
     * Supplies the converter registries that bind null-checks before storing ids.
     */
    public final InternalDao_Impl dao;

    public InternalReplaceAdapter(InternalDao_Impl dao, ReminderDb_Impl reminderDB) {
        super(reminderDB);
        this.dao = dao;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement stmt, InternalEntity value) {
        InternalEntity entity = value;
        // A value of 0 becomes NULL through nullif in the SQL, for example appAlarmMax 0 stores
        // NULL.
        stmt.bindLong(1, entity.appAlarmMax);
        String str = entity.deliveryInternal;
        if (str == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, str);
        }
        String str2 = entity.ellipsis;
        if (str2 == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, str2);
        }
        stmt.bindLong(4, entity.email);
        stmt.bindLong(5, entity.appDau);
        // The flag is written as the integer 1 or 0.
        stmt.bindLong(6, entity.embed ? 1 : 0);
        // getClass() only checks that the converter is not null
        this.dao.categoryRegistry.getClass();
        // The id fields are dereferenced directly, so null objects throw before the statement
        // runs.
        stmt.bindLong(7, entity.emendation.id);
        this.dao.protocolRegistry.getClass();
        stmt.bindLong(8, entity.internalLink.id);
        stmt.bindLong(9, entity.definitiveLimits);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR REPLACE deletes the row that conflicts and then inserts this entity in its place.
        return "INSERT OR REPLACE INTO `internal` (`app_alarm_max`,`delivery_internal`,`ellipsis`,`email`,`app_dau`,`embed`,`emendation`,`internal_link`,`definitive_limits`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }
}
