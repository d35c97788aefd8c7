package com.calldorado.lookup.data2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.core3.CarrierInfo;

/**
 * Writes every column of a recent_actions row over the row with the same key (the DAO's
 * updateStamp goes through it).
 */
public final class RecentActionDeleteAdapter extends EntityDeletionOrUpdateAdapter<CarrierInfo> {
    public final RecentActionDao dao;

    public RecentActionDeleteAdapter(RecentActionDao dao, ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, CarrierInfo row) {
        this.dao.converter.getClass();
        RecentActionBinding.bind(statement, row);
        statement.bindLong(10, row.id);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `recent_actions` SET `app_alarm_max` = ?,`ellipsis` = ?,`email` = ?,`deleted_action` = ?,`loading` = ?,`app_dau` = ?,`embed` = ?,`emendation` = ?,`critical` = ? WHERE `app_alarm_max` = ?";
    }
}
