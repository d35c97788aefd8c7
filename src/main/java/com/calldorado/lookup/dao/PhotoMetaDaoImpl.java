package com.calldorado.lookup.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.core4.CategoryRegistry;
import com.calldorado.lookup.model.CallStateEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the photo_meta table (the permission scans). Each write runs in its own transaction.
 */
public final class PhotoMetaDaoImpl {
    public final RoomDatabase database;
    public final CategoryRegistry categoryRegistry = new CategoryRegistry();
    public final CandidateJsonConverter candidateJsonConverter = new CandidateJsonConverter();
    public final PhotoMetaInsertAdapter insertAdapter;
    public final PhotoMetaReplaceAdapter replaceAdapter;
    public final PhotoMetaUpdateAdapter updateAdapter;
    public final PhotoMetaDeletionAdapter deletionAdapter;

    public PhotoMetaDaoImpl(ReminderDb_Impl reminderDb_Impl) {
        this.database = reminderDb_Impl;
        this.insertAdapter = new PhotoMetaInsertAdapter(this, reminderDb_Impl);
        this.replaceAdapter = new PhotoMetaReplaceAdapter(this, reminderDb_Impl);
        this.updateAdapter = new PhotoMetaUpdateAdapter(this, reminderDb_Impl);
        this.deletionAdapter = new PhotoMetaDeletionAdapter(reminderDb_Impl);
    }

    public final long insertStamp(CallStateEvent event) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long result = insertAdapter.insertAndReturnId(event);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public final List selectLimit(int n) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM photo_meta LIMIT ?", 1);
        acquire.bindLong(1, n);
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(query, "app_alarm_max");
            int ellipsis = CursorUtil.getColumnIndexOrThrow(query, "ellipsis");
            int email = CursorUtil.getColumnIndexOrThrow(query, "email");
            int appDau = CursorUtil.getColumnIndexOrThrow(query, "app_dau");
            int embed = CursorUtil.getColumnIndexOrThrow(query, "embed");
            int emendation = CursorUtil.getColumnIndexOrThrow(query, "emendation");
            int announcer = CursorUtil.getColumnIndexOrThrow(query, "announcer");
            final ArrayList<CallStateEvent> list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                list.add(new CallStateEvent(query.getLong(id), query.getString(ellipsis), query.getLong(email), query.getLong(appDau),
                        query.getInt(embed) != 0, CategoryRegistry.getCategory(query.getInt(emendation)),
                        CandidateJsonConverter.fromJson(query.getString(announcer))));
            }
            return list;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
