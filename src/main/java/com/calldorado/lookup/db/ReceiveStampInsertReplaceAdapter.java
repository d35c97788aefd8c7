/*
 * Room insertion adapter that writes one ReceiveStamp into receive_stamp and replaces any row it
 * conflicts with. bind fills the six parameters of createQuery in column order: the three long
 * fields, the contacted Switch's value, then copy and direction as text or NULL. As in the
 * insert-ignore adapter, nullif(?, 0) writes an appAlarmMax of 0 as NULL. Any change to the column
 * list must change both the query and bind together.
 */
package com.calldorado.lookup.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.config.Switch;
import com.calldorado.lookup.storage.StampTypeConverter;
import com.calldorado.lookup.core3.model.entity.ReceiveStamp;

public final class ReceiveStampInsertReplaceAdapter extends EntityInsertionAdapter {

    public final ReceiveStampDaoImpl dao;

    public ReceiveStampInsertReplaceAdapter(ReceiveStampDaoImpl dao, ReminderDb_Impl database) {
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

        // Stores the Switch's value field, which the reads in ReceiveStampDaoImpl decode as an
        // index into [OFF, ON], so the two encodings must agree.
        stmt.bindLong(4, event.value);

        String copy = obj.copy;
        if (copy == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, copy);
        }

        String direction = obj.direction;
        if (direction == null){
            stmt.bindNull(6);
            return;
        }

        stmt.bindString(6, direction);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `receive_stamp` (`app_alarm_max`,`digression`,`app_dau`,`contacted`,`copy`,`direction`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
