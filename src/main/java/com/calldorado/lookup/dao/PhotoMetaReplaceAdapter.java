/*
 * Room insertion adapter that writes a CallStateEvent into photo_meta with INSERT OR REPLACE, so
 * an existing row with the same key is replaced by the new values. Binding matches the
 * ignore-on-conflict adapter. emendation is stored as its LookupRequest id, announcer as JSON from
 * CandidateJsonConverter, and both helpers come from the owning PhotoMetaDaoImpl.
 */
package com.calldorado.lookup.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.model.CallStateEvent;
import com.calldorado.lookup.model.LookupRequest;
import com.calldorado.lookup.core4.CategoryRegistry;

import java.util.List;

public final class PhotoMetaReplaceAdapter extends EntityInsertionAdapter<CallStateEvent> {
    /**
     * Supplies categoryRegistry and candidateJsonConverter during bind.
     */
    public final PhotoMetaDaoImpl photoMetaDao;

    public PhotoMetaReplaceAdapter(final PhotoMetaDaoImpl photoMetaDaoImpl, ReminderDb_Impl reminderDb_Impl) {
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
        // embed is stored as 1 or 0.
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
    }

    @Override
    public final String createQuery() {
        // nullif maps an id of 0 to NULL so the database can assign the key. Positions 1 to 7
        // follow this column order.
        return "INSERT OR REPLACE INTO `photo_meta` (`app_alarm_max`,`ellipsis`,`email`,`app_dau`,`embed`,`emendation`,`announcer`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
