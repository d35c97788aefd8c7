package com.calldorado.lookup.reminder2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.core3.MultimediaEntity;
import com.calldorado.lookup.core4.CategoryRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the multimedia table. Each write runs in its own transaction.
 */
public final class ReminderDatabase {
    public final RoomDatabase database;
    public final CategoryRegistry categoryRegistry = new CategoryRegistry();
    public final MultimediaInsertAdapter insertAdapter;
    public final MultimediaReplaceAdapter replaceAdapter;
    public final MultimediaUpdateAdapter updateAdapter;

    public ReminderDatabase(ReminderDb_Impl reminderDb_Impl) {
        this.database = reminderDb_Impl;
        this.insertAdapter = new MultimediaInsertAdapter(this, reminderDb_Impl);
        this.replaceAdapter = new MultimediaReplaceAdapter(this, reminderDb_Impl);
        this.updateAdapter = new MultimediaUpdateAdapter(this, reminderDb_Impl);
    }

    public final long insertStamp(MultimediaEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long result = insertAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public final List selectLimit(int n) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM multimedia LIMIT ?", 1);
        acquire.bindLong(1, n);
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(query, "app_alarm_max");
            int ellipsis = CursorUtil.getColumnIndexOrThrow(query, "ellipsis");
            int email = CursorUtil.getColumnIndexOrThrow(query, "email");
            int container = CursorUtil.getColumnIndexOrThrow(query, "container");
            int emojiList = CursorUtil.getColumnIndexOrThrow(query, "emoji_list");
            int format = CursorUtil.getColumnIndexOrThrow(query, "format");
            int framework = CursorUtil.getColumnIndexOrThrow(query, "framework");
            int greet = CursorUtil.getColumnIndexOrThrow(query, "greet");
            int guess = CursorUtil.getColumnIndexOrThrow(query, "guess");
            int appDau = CursorUtil.getColumnIndexOrThrow(query, "app_dau");
            int embed = CursorUtil.getColumnIndexOrThrow(query, "embed");
            int emendation = CursorUtil.getColumnIndexOrThrow(query, "emendation");
            final ArrayList<MultimediaEntity> list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                list.add(new MultimediaEntity(query.getLong(id), query.getString(ellipsis), query.getLong(email), query.getString(container),
                        query.isNull(emojiList) ? null : query.getLong(emojiList), query.isNull(format) ? null : query.getInt(format),
                        query.isNull(framework) ? null : query.getInt(framework), query.getString(greet), query.getString(guess),
                        query.getLong(appDau), query.getInt(embed) != 0, CategoryRegistry.getCategory(query.getInt(emendation))));
            }
            return list;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
