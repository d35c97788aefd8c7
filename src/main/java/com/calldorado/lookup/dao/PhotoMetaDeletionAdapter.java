/*
 * Room deletion adapter that removes one photo_meta row per CallStateEvent, matched on
 * app_alarm_max. Only the event's id is bound, so its other fields play no part in choosing the
 * row.
 */
package com.calldorado.lookup.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.model.CallStateEvent;

public final class PhotoMetaDeletionAdapter extends EntityDeletionOrUpdateAdapter<CallStateEvent> {
    public PhotoMetaDeletionAdapter(ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, CallStateEvent callStateEvent) {
        supportSQLiteStatement.bindLong(1, callStateEvent.id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `photo_meta` WHERE `app_alarm_max` = ?";
    }
}
