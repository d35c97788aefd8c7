/*
 * Binds an InternalEntity to an update that rewrites all nine columns of the internal table row
 * whose app_alarm_max matches the entity's own value. Positions one to nine follow the SET list,
 * and position ten repeats the key for the WHERE clause.
 */
package com.calldorado.lookup.reminder.internal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.data.entity.InternalEntity;

public final class InternalUpdateAdapter extends EntityDeletionOrUpdateAdapter<InternalEntity> {
    /**
     * Owning DAO whose registries are null-checked before the id columns are bound.
     */
    public final InternalDao_Impl dao;

    public InternalUpdateAdapter(InternalDao_Impl dao, ReminderDb_Impl reminderDB) {
        super(reminderDB);
        this.dao = dao;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement stmt, InternalEntity value) {
        InternalEntity entity = value;
        // Unlike the insert adapters, the SQL here has no nullif, so a 0 key is written and
        // matched as 0.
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
        // True is stored as 1 and false as 0.
        stmt.bindLong(6, entity.embed ? 1 : 0);
        // getClass() only checks that the converter is not null
        this.dao.categoryRegistry.getClass();
        // The converted fields are stored by their id, and a null object throws
        // NullPointerException here.
        stmt.bindLong(7, entity.emendation.id);
        this.dao.protocolRegistry.getClass();
        stmt.bindLong(8, entity.internalLink.id);
        stmt.bindLong(9, entity.definitiveLimits);
        // The WHERE key equals the value just set, so the key cannot change through this update,
        // and an entity with no matching row updates nothing.
        stmt.bindLong(10, entity.appAlarmMax);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR ABORT stops this statement on a constraint violation and undoes its changes.
        return "UPDATE OR ABORT `internal` SET `app_alarm_max` = ?,`delivery_internal` = ?,`ellipsis` = ?,`email` = ?,`app_dau` = ?,`embed` = ?,`emendation` = ?,`internal_link` = ?,`definitive_limits` = ? WHERE `app_alarm_max` = ?";
    }
}
