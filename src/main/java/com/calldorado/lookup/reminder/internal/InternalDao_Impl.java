package com.calldorado.lookup.reminder.internal;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.core4.CategoryRegistry;
import com.calldorado.lookup.core4.ProtocolRegistry;
import com.calldorado.lookup.data.entity.InternalEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the internal table. Each write runs in its own transaction.
 */
public final class InternalDao_Impl {
    public final RoomDatabase database;
    public final CategoryRegistry categoryRegistry = new CategoryRegistry();
    public final ProtocolRegistry protocolRegistry = new ProtocolRegistry();
    public final InternalInsertAdapter insertAdapter;
    public final InternalReplaceAdapter replaceAdapter;
    public final InternalUpdateAdapter updateAdapter;

    public InternalDao_Impl(ReminderDb_Impl reminderDb_Impl) {
        this.database = reminderDb_Impl;
        this.insertAdapter = new InternalInsertAdapter(this, reminderDb_Impl);
        this.replaceAdapter = new InternalReplaceAdapter(this, reminderDb_Impl);
        this.updateAdapter = new InternalUpdateAdapter(this, reminderDb_Impl);
    }

    public final long insertStamp(InternalEntity entity) {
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
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM internal LIMIT ?", 1);
        acquire.bindLong(1, n);
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(query, "app_alarm_max");
            int deliveryInternal = CursorUtil.getColumnIndexOrThrow(query, "delivery_internal");
            int ellipsis = CursorUtil.getColumnIndexOrThrow(query, "ellipsis");
            int email = CursorUtil.getColumnIndexOrThrow(query, "email");
            int appDau = CursorUtil.getColumnIndexOrThrow(query, "app_dau");
            int embed = CursorUtil.getColumnIndexOrThrow(query, "embed");
            int emendation = CursorUtil.getColumnIndexOrThrow(query, "emendation");
            int internalLink = CursorUtil.getColumnIndexOrThrow(query, "internal_link");
            int definitiveLimits = CursorUtil.getColumnIndexOrThrow(query, "definitive_limits");
            final ArrayList<InternalEntity> list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                list.add(new InternalEntity(query.getLong(id), query.getString(deliveryInternal), query.getString(ellipsis),
                        query.getLong(email), query.getLong(appDau), query.getInt(embed) != 0,
                        CategoryRegistry.getCategory(query.getInt(emendation)), ProtocolRegistry.getProtocol(query.getInt(internalLink)),
                        query.getLong(definitiveLimits)));
            }
            return list;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
