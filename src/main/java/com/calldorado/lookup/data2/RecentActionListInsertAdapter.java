package com.calldorado.lookup.data2;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.core3.CarrierInfo;

/**
 * Room insert adapter for recent_actions that replaces a row whose key already exists.
 */
public final class RecentActionListInsertAdapter extends EntityInsertionAdapter<CarrierInfo> {
    public final RecentActionDao dao;

    public RecentActionListInsertAdapter(RecentActionDao dao, ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, CarrierInfo row) {
        this.dao.converter.getClass();
        RecentActionBinding.bind(statement, row);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `recent_actions` (`app_alarm_max`,`ellipsis`,`email`,`deleted_action`,`loading`,`app_dau`,`embed`,`emendation`,`critical`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }
}
