package com.calldorado.lookup.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.core3.event.model.ActiveEvent;
import com.calldorado.lookup.core4.CategoryRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the emendate table. Each write runs in its own transaction.
 */
public final class ReminderRoomDatabase {
    public final RoomDatabase database;
    public final CategoryRegistry categoryRegistry = new CategoryRegistry();
    public final EmendateInsertOrIgnoreAdapter insertAdapter;
    public final EmendateInsertOrReplaceAdapter replaceAdapter;
    public final EmendateUpdateAdapter updateAdapter;

    public ReminderRoomDatabase(ReminderDb_Impl reminderDb_Impl) {
        this.database = reminderDb_Impl;
        this.insertAdapter = new EmendateInsertOrIgnoreAdapter(this, reminderDb_Impl);
        this.replaceAdapter = new EmendateInsertOrReplaceAdapter(this, reminderDb_Impl);
        this.updateAdapter = new EmendateUpdateAdapter(this, reminderDb_Impl);
    }

    public final long insertStamp(ActiveEvent event) {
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
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM emendate LIMIT ?", 1);
        acquire.bindLong(1, n);
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(query, "app_alarm_max");
            int highlight = CursorUtil.getColumnIndexOrThrow(query, "highlight");
            int ellipsis = CursorUtil.getColumnIndexOrThrow(query, "ellipsis");
            int email = CursorUtil.getColumnIndexOrThrow(query, "email");
            int appDau = CursorUtil.getColumnIndexOrThrow(query, "app_dau");
            int embed = CursorUtil.getColumnIndexOrThrow(query, "embed");
            int emendation = CursorUtil.getColumnIndexOrThrow(query, "emendation");
            final ArrayList<ActiveEvent> list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                list.add(new ActiveEvent(query.getLong(id), query.getLong(highlight), query.getString(ellipsis), query.getLong(email),
                        query.getLong(appDau), query.getInt(embed) != 0, CategoryRegistry.getCategory(query.getInt(emendation))));
            }
            return list;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
