/*
 * Room data access code for the receive_stamp table on a ReminderDb_Impl database. Writes go
 * through the insert-ignore, insert-replace and update adapters or through pooled shared
 * statements, each in its own transaction. Reads compile a query, walk the cursor and map each row
 * to a ReceiveStamp, turning the contacted column back into a Switch through the list [OFF, ON].
 * getNearestByKey, getFirstWithKey, loadLimited and getByKey only wrap another read in a
 * transaction. Most paths call assertNotSuspendingTransaction, directly or through the read they
 * wrap, before touching the database.
 */
package com.calldorado.lookup.db;

import android.database.Cursor;

import androidx.compose.ui.input.key.a_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.model.cache.CacheEntry;
import com.calldorado.lookup.config.Off;
import com.calldorado.lookup.config.On;
import com.calldorado.lookup.config.Switch;
import com.calldorado.lookup.storage.StampTypeConverter;
import com.calldorado.lookup.core3.model.entity.ReceiveStamp;
import com.calldorado.lookup.storage2.AbstractRecordLookup;
import com.calldorado.lookup.core4.TimedRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ReceiveStampDaoImpl extends AbstractRecordLookup {

    public final ReceiveStampInsertIgnoreAdapter insertIgnoreAdapter;
    public final ReceiveStampInsertReplaceAdapter insertReplaceAdapter;
    public final ReceiveStampUpdateAdapter updateAdapter;
    public final RoomDatabase database;
    public final StampTypeConverter converter = new StampTypeConverter();
    public final SharedDeleteAllStatement deleteAllStatement;
    public final SharedDeleteByIdStatement deleteByIdStatement;

    public ReceiveStampDaoImpl(ReminderDb_Impl database) {
        this.database = database;
        // The adapters receive this DAO so that bind can reach its converter field.
        this.insertIgnoreAdapter = new ReceiveStampInsertIgnoreAdapter(this, database);
        this.insertReplaceAdapter = new ReceiveStampInsertReplaceAdapter(this, database);
        new ReceiveStampDeleteAdapter(database);
        this.updateAdapter = new ReceiveStampUpdateAdapter(this, database);
        new ReceiveStampUpdateAdapter(this, database);
        this.deleteByIdStatement = new SharedDeleteByIdStatement(database);
        new ReceiveStampSharedStatement(database);
        this.deleteAllStatement = new SharedDeleteAllStatement(database);
    }

    @Override
    public final int deleteByIds(List ids) {
        SupportSQLiteStatement compiledStmt;
        this.database.assertNotSuspendingTransaction();
        // The binding loop below fills one parameter per id in list order, so the IN list must
        // carry exactly ids.size() parameters.
        String sql = a_2.i(ids,
                StringUtil.newStringBuilder().append("DELETE FROM receive_stamp WHERE app_alarm_max IN ("), ")");

        compiledStmt = this.database.compileStatement(sql);

        // SQLite parameter positions start at 1.
        int index = 1;
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            Long id = (Long) iterator.next();
            // A null id is bound as NULL; since x IN (NULL) is never true, it deletes nothing.
            if (id == null) {
                compiledStmt.bindNull(index);
            } else {
                compiledStmt.bindLong(index, id.longValue());
            }

            ++index;
        }


        int rowsAffected;
        // The statement is compiled before the transaction and executed inside it; endTransaction
        // rolls back unless setTransactionSuccessful was reached.
        this.database.beginTransaction();
        try {
            rowsAffected = compiledStmt.executeUpdateDelete();

            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return rowsAffected;
    }

    @Override
    public final List insertAll(List items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        List result = null;
        try {
            // INSERT OR IGNORE skips conflicting rows, and Room reports -1 for each skipped item,
            // so the result list keeps the same order and size as items.
            result = this.insertIgnoreAdapter.insertAndReturnIdsList(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    @Override
    public final List selectLimit(int i) {
        // SQLite treats a negative LIMIT as no limit, and LIMIT 0 gives an empty list.
        RoomSQLiteQuery compiledQuery = RoomSQLiteQuery.acquire("SELECT * FROM receive_stamp LIMIT ?", 1);
        compiledQuery.bindLong(1, i);

        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, compiledQuery, false, null);
        try {
            // Column positions are resolved once by name before the loop; a missing column throws
            // IllegalArgumentException.
            int indexOf = CursorUtil.getColumnIndexOrThrow(query, "app_alarm_max");
            int indexOf2 = CursorUtil.getColumnIndexOrThrow(query, "digression");
            int indexOf3 = CursorUtil.getColumnIndexOrThrow(query, "app_dau");
            int indexOf4 = CursorUtil.getColumnIndexOrThrow(query, "contacted");
            int indexOf5 = CursorUtil.getColumnIndexOrThrow(query, "copy");
            int indexOf6 = CursorUtil.getColumnIndexOrThrow(query, "direction");

            List records = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long appAlarmMax = query.getLong(indexOf);
                long digression = query.getLong(indexOf2);
                long appDau = query.getLong(indexOf3);

                // A stored value other than 0 or 1 makes the list lookup below throw
                // IndexOutOfBoundsException.
                int contactedValue = query.getInt(indexOf4);
                this.converter.getClass();

                // The stored value is the index into [OFF, ON].
                Switch contacted = (Switch) CollectionsKt.listOf(new Switch[]{Off.OFF, On.ON}).get(contactedValue);
                // copy and direction may be NULL in the table and stay null on the record.
                String copy = query.isNull(indexOf5) ? null : query.getString(indexOf5);
                String direction = query.isNull(indexOf6) ? null : query.getString(indexOf6);
                records.add(new ReceiveStamp(appAlarmMax, digression, appDau, contacted, copy, direction));
            }

            return records;
        } finally {
            // Closing the cursor and releasing the pooled query in finally also runs when mapping
            // a row throws.
            query.close();
            compiledQuery.release();
        }
    }

    @Override
    public final ReceiveStamp getNearest(long value) {
        // Picks the row whose app_dau is closest to value. For rows with app_dau 100 and 130 and a
        // value of 120, the distances are 20 and 10, so the 130 row is returned. Rows at equal
        // distance come back in no defined order.
        RoomSQLiteQuery compiledQuery = RoomSQLiteQuery.acquire("SELECT * FROM receive_stamp ORDER BY ABS(app_dau - ?) ASC LIMIT 1", 1);
        compiledQuery.bindLong(1, value);
        this.database.assertNotSuspendingTransaction();

        String copy = null;
        String direction = null;
        Cursor cursor = DBUtil.query(this.database, compiledQuery, false, null);
        try {
            int indexOf = CursorUtil.getColumnIndexOrThrow(cursor, "app_alarm_max");
            int indexOf2 = CursorUtil.getColumnIndexOrThrow(cursor, "digression");
            int indexOf3 = CursorUtil.getColumnIndexOrThrow(cursor, "app_dau");
            int indexOf4 = CursorUtil.getColumnIndexOrThrow(cursor, "contacted");
            int indexOf5 = CursorUtil.getColumnIndexOrThrow(cursor, "copy");
            int indexOf6 = CursorUtil.getColumnIndexOrThrow(cursor, "direction");

            ReceiveStamp record = null;
            // An empty table leaves record null, which is then returned.
            if(cursor.moveToFirst()) {
                long appAlarmMax = cursor.getLong(indexOf);
                long digression = cursor.getLong(indexOf2);
                long appDau = cursor.getLong(indexOf3);

                int contactedValue = cursor.getInt(indexOf4);
                this.converter.getClass();
                Switch contacted = (Switch) CollectionsKt.listOf(new Switch[]{Off.OFF, On.ON}).get(contactedValue);

                if (!cursor.isNull(indexOf5)) {
                    copy = cursor.getString(indexOf5);
                }

                if (!cursor.isNull(indexOf6)) {
                    direction = cursor.getString(indexOf6);
                }

                record = new ReceiveStamp(appAlarmMax, digression, appDau, contacted, copy, direction);
            }

            return record;
        } finally {
            cursor.close();
            compiledQuery.release();
        }
    }

    @Override
    public final int deleteUpTo(long time) {
        return 0;
    }

    @Override
    public final int deleteStamps(ArrayList itemList) {
        return 0;
    }

    @Override
    public final int deleteById(long id) {
        SupportSQLiteStatement statement = null;
        this.database.assertNotSuspendingTransaction();
        // acquire and release must pair; release sits in finally, so the statement goes back to
        // its pool even when execution throws.
        statement = this.deleteByIdStatement.acquire();
        statement.bindLong(1, id);

        int rowsAffected;
        this.database.beginTransaction();
        try {
            rowsAffected = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            // Returning inside try still runs endTransaction and release before the count reaches
            // the caller.
            return rowsAffected;
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(statement);
        }

    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Every row in the table is removed, and the affected-row count is not returned.
        SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();

        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(stmt);
        }
    }

    @Override
    public final TimedRecord getNearestByKey(String key, long value) {
        // Only value affects the result: the row nearest to it by app_dau, or null when the table
        // is empty.
        this.database.beginTransaction();
        ReceiveStamp nearest = null;
        try {
            nearest = this.getNearest(value);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return nearest;
    }

    @Override
    public final List getFirstWithKey(int key, String time) {
        // Neither argument affects the result; it is at most one row as selectLimit(1) returns it,
        // or an empty list for an empty table.
        this.database.beginTransaction();
        List result = null;
        try {
            result = this.selectLimit(1);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return result;
    }

    @Override
    public final List loadLimited(int limit) {
        this.database.beginTransaction();
        List result = null;
        try {
            // Same rows as selectLimit(limit), read inside a transaction.
            result = this.selectLimit(limit);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    @Override
    public final TimedRecord getByKey(String key, int i) {
        this.database.beginTransaction();
        ReceiveStamp result = null;
        try {
            // The inherited lookup's result is cast, so it must be a ReceiveStamp or null, or a
            // ClassCastException is thrown.
            result = (ReceiveStamp) super.getByKey(key, i);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    @Override
    public final long insertStamp(TimedRecord timedRecord) {
        // -1 reaches the caller only when insertAndReturnId itself returns it, as for a row
        // skipped by OR IGNORE; if the insert throws, the exception propagates instead.
        long rowId = -1;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Any TimedRecord that is not a ReceiveStamp fails here with ClassCastException.
            rowId = this.insertIgnoreAdapter.insertAndReturnId((ReceiveStamp)timedRecord);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return rowId;
    }

    @Override
    public final int updateStamp(CacheEntry cacheEntry) {
        int count = -1;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The cast goes through Object, so a CacheEntry that is not a ReceiveStamp fails at
            // run time. handle returns how many rows matched on app_alarm_max and were rewritten.
            count = this.updateAdapter.handle((ReceiveStamp) (Object) cacheEntry);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return count;
    }

    @Override
    public final TimedRecord getById(long id) {
        // IN with a single bound value acts as equality on app_alarm_max; when no row matches,
        // null is returned.
        RoomSQLiteQuery compiledQuery = RoomSQLiteQuery.acquire("SELECT * FROM receive_stamp WHERE app_alarm_max IN (?)", 1);
        compiledQuery.bindLong(1,id);
        this.database.assertNotSuspendingTransaction();

        ReceiveStamp result = null;
        String copy = null;
        String direction = null;

        Cursor query = DBUtil.query(this.database, compiledQuery, false, null);
        try {
            int indexOf = CursorUtil.getColumnIndexOrThrow(query, "app_alarm_max");
            int indexOf2 = CursorUtil.getColumnIndexOrThrow(query, "digression");
            int indexOf3 = CursorUtil.getColumnIndexOrThrow(query, "app_dau");
            int indexOf4 = CursorUtil.getColumnIndexOrThrow(query, "contacted");
            int indexOf5 = CursorUtil.getColumnIndexOrThrow(query, "copy");
            int indexOf6 = CursorUtil.getColumnIndexOrThrow(query, "direction");

            if(query.moveToFirst()) {
                long appAlarmMax = query.getLong(indexOf);
                long digression = query.getLong(indexOf2);
                long appDau = query.getLong(indexOf3);

                int contactedIndex = query.getInt(indexOf4);
                this.converter.getClass();

                Switch contactedEvent = (Switch) CollectionsKt.listOf(new Switch[]{Off.OFF, On.ON}).get(contactedIndex);

                if (!query.isNull(indexOf5)) {
                    copy = query.getString(indexOf5);
                }

                if (!query.isNull(indexOf6)) {
                    direction = query.getString(indexOf6);
                }

                result = new ReceiveStamp(appAlarmMax, digression, appDau, contactedEvent, copy, direction);
            }
            return result;
        } finally {
            query.close();
            compiledQuery.release();
        }
    }

    @Override
    public final List insertAllOrReplace(List items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        List result = null;
        try {
            // Under OR REPLACE, any row that conflicts with an item is deleted and the item is
            // inserted in its place, so nothing is skipped.
            result = this.insertReplaceAdapter.insertAndReturnIdsList(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    @Override
    public final long insertOrReplaceStamp(TimedRecord timedRecord) {
        long rowId = -1L;

        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A conflicting row is replaced rather than kept, and the new row's id is returned.
            rowId = this.insertReplaceAdapter.insertAndReturnId((ReceiveStamp)timedRecord);

            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return rowId;
    }
}
