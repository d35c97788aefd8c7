/*
 * Room update adapter that overwrites all six columns of the receive_stamp row whose app_alarm_max
 * equals the record's appAlarmMax. bind fills parameters 1 to 6 in the same order as the insert
 * adapters and puts the key in parameter 7 for the WHERE clause. Because parameters 1 and 7 come
 * from the same field, the key column is rewritten with its current value. OR ABORT makes a
 * constraint violation fail the statement and undo its changes.
 */
package com.calldorado.lookup.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.config.Switch;
import com.calldorado.lookup.storage.StampTypeConverter;
import com.calldorado.lookup.core3.model.entity.ReceiveStamp;

public final class ReceiveStampUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public final ReceiveStampDaoImpl dao;

    public ReceiveStampUpdateAdapter(ReceiveStampDaoImpl dao, ReminderDb_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        ReceiveStamp obj = (ReceiveStamp) o;

        stmt.bindLong(1, obj.appAlarmMax);
        stmt.bindLong(2, obj.digression);
        stmt.bindLong(3, obj.appDau);

        StampTypeConverter converter = this.dao.converter;
        Switch event = obj.contacted;
        converter.getClass();

        // Written as the Switch's value field, matching the insert adapters and the [OFF, ON]
        // decoding in ReceiveStampDaoImpl.
        stmt.bindLong(4, event.value);

        String copy = obj.copy;
        if (copy == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, copy);
        }

        String direction = obj.direction;
        if (direction == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, direction);
        }

        // Parameter 7 feeds the WHERE clause, so a record with no matching row changes nothing and
        // handle reports 0.
        stmt.bindLong(7, obj.appAlarmMax);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `receive_stamp` SET `app_alarm_max` = ?,`digression` = ?,`app_dau` = ?,`contacted` = ?,`copy` = ?,`direction` = ? WHERE `app_alarm_max` = ?";
    }
}
