/*
 * Room update adapter that rewrites every photo_meta column of the row whose app_alarm_max equals
 * the event's id. emendation is stored as its LookupRequest id and announcer as JSON, using
 * helpers from the owning PhotoMetaDaoImpl, exactly as the insert adapters do.
 */
package com.calldorado.lookup.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.model.CallStateEvent;
import com.calldorado.lookup.model.LookupRequest;
import com.calldorado.lookup.core4.CategoryRegistry;

import java.util.List;

public final class PhotoMetaUpdateAdapter extends EntityDeletionOrUpdateAdapter<CallStateEvent> {
    /**
     * Supplies categoryRegistry and candidateJsonConverter during bind.
     */
    public final PhotoMetaDaoImpl photoMetaDao;

    public PhotoMetaUpdateAdapter(final PhotoMetaDaoImpl photoMetaDaoImpl, ReminderDb_Impl reminderDb_Impl) {
        super(reminderDb_Impl);
        this.photoMetaDao = photoMetaDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, CallStateEvent callStateEvent) {
        CallStateEvent callStateEvent2 = callStateEvent;
        supportSQLiteStatement.bindLong(1, callStateEvent2.id);
        // A null ellipsis is stored as NULL.
        if (callStateEvent2.ellipsis == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, callStateEvent2.ellipsis);
        }
        supportSQLiteStatement.bindLong(3, callStateEvent2.email);
        supportSQLiteStatement.bindLong(4, callStateEvent2.appDau);
        supportSQLiteStatement.bindLong(5, callStateEvent2.embed ? 1L : 0L);
        CategoryRegistry categoryRegistry = this.photoMetaDao.categoryRegistry;
        LookupRequest lookupRequest = callStateEvent2.emendation;
        // getClass() throws NullPointerException if the registry is null, so binding stops here.
        categoryRegistry.getClass();
        // A null emendation throws NullPointerException here.
        supportSQLiteStatement.bindLong(6, lookupRequest.id);
        CandidateJsonConverter candidateJsonConverter = this.photoMetaDao.candidateJsonConverter;
        List candidates = callStateEvent2.announcer;
        candidateJsonConverter.getClass();
        String json = CandidateJsonConverter.toJson(candidates);
        // When the converter returns null, the column is stored as NULL.
        if (json == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, json);
        }
        // The id is bound twice. Position 1 sets app_alarm_max and position 8 selects the row, so
        // the key stays the same.
        supportSQLiteStatement.bindLong(8, callStateEvent2.id);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its changes.
        return "UPDATE OR ABORT `photo_meta` SET `app_alarm_max` = ?,`ellipsis` = ?,`email` = ?,`app_dau` = ?,`embed` = ?,`emendation` = ?,`announcer` = ? WHERE `app_alarm_max` = ?";
    }
}
