package com.calldorado.lookup.data;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.core.EditRecord;

/**
 * Binds EditRecord rows for INSERT OR REPLACE: the insert replaces a row whose key or (daily_ringtones, attachment) pair already exists.
 */
public final class EditReplaceInsertAdapter extends EntityInsertionAdapter<EditRecord> {
    public final EditDao owner;

    public EditReplaceInsertAdapter(EditDao owner, ReminderDb_Impl database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, EditRecord record) {
        EditBinding.bind(statement, record);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `edit` (`app_alarm_max`,`has_draft`,`daily_ringtones`,`data_not_found`,`app_dau`,`attachment`,`daily_creations`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
