/*
 * Room-style data access for the caller table, whose rows map to CacheEntry through the columns
 * app_alarm_max, caller_id, app_dau and caller_tel. Writes follow one pattern: assert that no
 * suspending transaction is open, begin a transaction, run a prepared statement or adapter, mark
 * success, and end the transaction in finally so that a thrown exception rolls it back. Reads
 * build a RoomSQLiteQuery and map each cursor row into a CacheEntry, then close the cursor and
 * release the query in finally. Several overrides wrap the lower-level reads in their own
 * transaction so nested calls join one unit of work.
 */
package com.calldorado.lookup.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.model.cache.CacheEntry;
import com.calldorado.lookup.core4.TimedRecord;
import com.calldorado.lookup.storage2.AbstractRecordLookup;

import java.util.ArrayList;
import java.util.List;

public final class CallerDao extends AbstractRecordLookup {

    /**
     * The ReminderDb_Impl passed to the constructor. Every statement and query in this class runs
     * against it.
     */
    public final RoomDatabase database;

    /**
     * Backs insertAll and insertStamp.
     */
    public final CallerInsertAdapter insertAdapter;
    public final CallerDeleteByIdStatement deleteByIdStatement;
    /**
     * Writes with INSERT OR REPLACE and backs insertAllOrReplace and insertOrReplaceStamp.
     */
    public final CallerInsertionAdapter callerInsertAdapter;
    /**
     * Backs updateStamp, which matches rows by the entry's id.
     */
    public final CallerUpdateAdapter updateAdapter;
    public final CallerDeleteAllStatement deleteAllStatement;



    public CallerDao(ReminderDb_Impl reminderDb_Impl) {

        database = reminderDb_Impl;
        insertAdapter = new CallerInsertAdapter(reminderDb_Impl);
        callerInsertAdapter = new CallerInsertionAdapter(reminderDb_Impl);

        new CallerDeletionAdapter(reminderDb_Impl);

        updateAdapter = new CallerUpdateAdapter(reminderDb_Impl);

        new CallerDeletionAdapter(reminderDb_Impl);

        deleteByIdStatement = new CallerDeleteByIdStatement(reminderDb_Impl);
        new CallerUpdateAdapter(reminderDb_Impl);
        deleteAllStatement = new CallerDeleteAllStatement(reminderDb_Impl);

    }

    @Override
    public final int deleteByIds(List list) {
        database.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM caller WHERE app_alarm_max IN (");
        // One placeholder is appended per list element. A list of three ids produces DELETE FROM
        // caller WHERE app_alarm_max IN (?,?,?), and the ids bind to positions 1 to 3.
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        SupportSQLiteStatement statement = database.compileStatement(builder.toString());
        int index = 1;
        for (Long id : (List<Long>) list) {
            // A null element is bound as SQL NULL, which matches no row inside an IN list.
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id);
            }
            index++;
        }
        database.beginTransaction();
        try {
            // Returns the number of rows deleted. Ids with no matching row add nothing to the
            // count.
            int executeUpdateDelete = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List insertAll(List list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            List<Long> list3 = insertAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return list3;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List selectLimit(int n) {
        // A negative n is passed straight to LIMIT, where SQLite treats it as no limit.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM caller LIMIT ?", 1);
        acquire.bindLong(1, n);
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            // Column indexes are looked up by name once, before the loop, and the lookup throws if
            // a column is missing.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "app_alarm_max");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "caller_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "app_dau");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "caller_tel");
            final ArrayList<CacheEntry> list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // caller_tel is stored as an integer and read back as true for any non-zero value.
                list.add(new CacheEntry(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4) != 0));
            }
            return list;
        } finally {
            // The cursor is closed and the pooled query released even if mapping a row throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public final CacheEntry getNearest(final long n) {
        // Picks the row whose app_dau is closest to n in either direction. With app_dau values
        // 100, 250 and 400 and n = 300, the distances are 200, 50 and 100, so the 250 row is
        // returned.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM caller ORDER BY ABS(app_dau - ?) ASC LIMIT 1", 1);
        acquire.bindLong(1, n);
        this.database.assertNotSuspendingTransaction();
        final RoomDatabase db = this.database;
        final CacheEntry list = null;
        final Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "app_alarm_max");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "caller_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "app_dau");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "caller_tel");
            CacheEntry list2;
            if (query.moveToFirst()) {
                list2 = new CacheEntry(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4) != 0);
            } else {
                // An empty table yields null.
                list2 = list;
            }
            return list2;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final int deleteUpTo(long n) {
        return 0;
    }

    @Override
    public final int deleteStamps(ArrayList list) {
        return 0;
    }

    @Override
    public final int deleteById(long appAlarmMax) {
        // Returns how many rows were removed, which is 0 when no row has that key.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = deleteByIdStatement.acquire();
        acquire.bindLong(1, appAlarmMax);
        database.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(acquire);
        }
    }

    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The shared statement is released in finally so the next deleteAll can reuse it.
        SupportSQLiteStatement acquire = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(acquire);
        }

    }

    @Override
    public final TimedRecord getNearestByKey(String key, long timestamp) {
        // Only timestamp reaches the query. The read runs in its own transaction, which nests
        // inside any transaction the caller already has open.
        database.beginTransaction();
        try {
            CacheEntry result = getNearest(timestamp);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List getFirstWithKey(int limit, String key) {
        database.beginTransaction();
        try {
            List<CacheEntry> result = selectLimit(1);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List loadLimited(int limit) {
        database.beginTransaction();
        try {
            // Same read as selectLimit, wrapped in a transaction.
            List<CacheEntry> result = selectLimit(limit);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final TimedRecord getByKey(String keyValue, int keyLookup) {
        database.beginTransaction();
        try {
            // The superclass lookup's result is cast to CacheEntry, so a different TimedRecord
            // subtype throws ClassCastException. The transaction groups whatever queries the
            // superclass issues.
            CacheEntry result = (CacheEntry) super.getByKey(keyValue, keyLookup);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final long insertStamp(TimedRecord stamp) {
        // Throws ClassCastException for any TimedRecord that is not a CacheEntry.
        CacheEntry stampedEvent = (CacheEntry) stamp;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the row id reported by the insert adapter.
            long result = insertAdapter.insertAndReturnId(stampedEvent);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }

    }

    @Override
    public final int updateStamp(CacheEntry stampedEvent) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns how many rows the UPDATE changed, which is 0 when no row has the
            // entry's id.
            int result = updateAdapter.handle(stampedEvent);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List insertAllOrReplace(List stampedEvents) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A row with the same key is replaced instead of raising a conflict error. The
            // returned list holds one row id per input entry, in input order.
            List<Long> result = callerInsertAdapter.insertAndReturnIdsList(stampedEvents);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final TimedRecord getById(long appAlarmMax) {
        // IN (?) with a single bound value acts as an equality test on app_alarm_max. No match
        // returns null.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM caller WHERE app_alarm_max IN (?)", 1);
        acquire.bindLong(1, appAlarmMax);
        this.database.assertNotSuspendingTransaction();
        final RoomDatabase db = this.database;
        final CacheEntry list = null;
        final Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "app_alarm_max");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "caller_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "app_dau");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "caller_tel");
            CacheEntry list2;
            if (query.moveToFirst()) {
                list2 = new CacheEntry(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4) != 0);
            } else {
                list2 = list;
            }
            return list2;
        } finally {
            query.close();
            acquire.release();
        }

    }

    @Override
    public final long insertOrReplaceStamp(TimedRecord stamp) {
        CacheEntry stampedEvent = (CacheEntry) stamp;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter's SQL turns an id of 0 into NULL, so the database can assign the key.
            final long id = this.callerInsertAdapter.insertAndReturnId(stampedEvent);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();

        }

    }

}
