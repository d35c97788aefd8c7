/*
 * Implements the record-lookup operations for the audio_name table on a Room database. Each method
 * that writes runs in its own transaction: it begins, does the work, marks the transaction
 * successful, then ends it. A thrown exception skips the mark, so ending the transaction rolls the
 * work back. The queries written here acquire a pooled RoomSQLiteQuery, bind it, run it through
 * DBUtil, map rows by column name into AudioNameEntity, then close the cursor and release the
 * query in a finally block. Insert adapters and shared statements are built once in the
 * constructor and reused by the methods that need them.
 */
package com.calldorado.lookup.audio.dao;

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
import com.calldorado.lookup.core.util.AudioNameEntity;
import com.calldorado.lookup.core4.TimedRecord;
import com.calldorado.lookup.storage2.AbstractRecordLookup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Extends AbstractRecordLookup, whose inherited getByKey is reused below inside a transaction; the
 * overrides that touch the table read and write audio_name rows as AudioNameEntity.
 */
public final class AudioNameDao_Impl extends AbstractRecordLookup {
    /**
     * The Room database that every query, compiled statement and transaction in this class runs
     * against; it is the same instance handed to each adapter and statement.
     */
    public final RoomDatabase database;
    /**
     * Used by insertAll and insertStamp; the SQL it runs is defined in its own class.
     */
    public final AudioNamePlainInsertAdapter insertAdapter;
    /**
     * Its SQL is INSERT OR REPLACE, so a row whose key already exists is replaced rather than
     * causing a conflict error.
     */
    public final AudioNameInsertAdapter replaceAdapter;
    public final AudioNameUpdateAdapter updateAdapter;
    /**
     * Each shared statement is acquired, bound and run, then released in a finally block so the
     * next caller can reuse it.
     */
    public final AudioNameDeleteByIdStatement deleteByIdStatement;
    public final AudioNameDeleteAllStatement deleteAllStatement;
    public final AudioNameTrimStatement trimStatement;
    public final AudioNameStampStatement stampStatement;
    public final AudioNameClearStatement clearStatement;

    /**
     * All adapters and statements are bound to the passed database, so the transactions opened
     * through the database field cover the work they do.
     */
    public AudioNameDao_Impl(ReminderDb_Impl reminderDb_Impl) {
        this.database = reminderDb_Impl;
        this.insertAdapter = new AudioNamePlainInsertAdapter(reminderDb_Impl);
        this.replaceAdapter = new AudioNameInsertAdapter(reminderDb_Impl);
        // Created but not kept.
        new AudioNameIgnoreInsertAdapter(reminderDb_Impl);
        this.updateAdapter = new AudioNameUpdateAdapter(reminderDb_Impl);
        new AudioNameDeleteAdapter(reminderDb_Impl);
        this.deleteByIdStatement = new AudioNameDeleteByIdStatement(reminderDb_Impl);
        new AudioNameDeleteByKeyStatement(reminderDb_Impl);
        this.deleteAllStatement = new AudioNameDeleteAllStatement(reminderDb_Impl);
        this.trimStatement = new AudioNameTrimStatement(reminderDb_Impl);
        this.stampStatement = new AudioNameStampStatement(reminderDb_Impl);
        this.clearStatement = new AudioNameClearStatement(reminderDb_Impl);
    }

    @Override
    public final int deleteUpTo(long j) {
        return 0;
    }

    @Override
    public final int deleteByIds(List list) {
        // Room's guard against this blocking call clashing with an open suspending transaction; it
        // runs before anything is compiled.
        this.database.assertNotSuspendingTransaction();
        // Appends one placeholder per id and the closing bracket.
        String sql = a_2.i(list, StringUtil.newStringBuilder().append("DELETE FROM audio_name WHERE app_alarm_max IN ("),
                ")");
        // Compiled fresh on every call because the number of placeholders follows the size of the
        // list.
        SupportSQLiteStatement compileStatement = this.database.compileStatement(sql);
        Iterator it = list.iterator();
        // SQLite parameters are 1-based, so the first id binds to index 1; for example, ids [5,
        // null, 9] bind 1=5, 2=NULL and 3=9.
        int i = 1;
        while (it.hasNext()) {
            // Each element must be a Long or null; any other type throws ClassCastException here.
            Long l = (Long) it.next();
            if (l == null) {
                // A NULL in an IN list never equals a value, so null ids delete nothing; with [5,
                // null, 9] only the rows with 5 and 9 are removed.
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindLong(i, l.longValue());
            }
            i++;
        }
        this.database.beginTransaction();
        try {
            // Returns the number of rows the DELETE removed; on an exception the catch ends the
            // transaction without the success mark, which rolls it back, then rethrows.
            int executeUpdateDelete = compileStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
            return executeUpdateDelete;
        } catch (Throwable th) {
            this.database.endTransaction();
            throw th;
        }
    }

    @Override
    public final List insertAll(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is inserted in one transaction and the new row ids come back in list
            // order; if any insert throws, nothing is committed.
            List<Long> insertAndReturnIdsList = this.insertAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            // Runs on both success and failure; if setTransactionSuccessful has not run, ending
            // the transaction rolls it back.
            this.database.endTransaction();
        }
    }

    @Override
    public final List selectLimit(int i) {
        // Returns the highest app_dau values first; for example, app_dau 10, 40, 20, 30 with i = 3
        // gives the rows with 40, 30 and 20. SQLite treats a negative LIMIT as no limit.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM audio_name ORDER BY app_dau DESC LIMIT ?", 1);
        acquire.bindLong(1, i);
        this.database.assertNotSuspendingTransaction();
        // false asks for the cursor as it is rather than a copy, and null passes no cancellation
        // signal.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Columns are found by name, so the mapping does not depend on the order SELECT *
            // returns them; a missing column throws IllegalArgumentException.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "app_alarm_max");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "delivery_internal");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "abridge");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "acknowledgment");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "candidate");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "abovementioned");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "app_dau");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "flash");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "file_already_downloaded");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "footnote");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "candidate_meta");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "bubbles");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "attached");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "condensation");
            // Sized from the cursor's row count; an empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndexOrThrow);
                // delivery_internal is the only column read with a NULL check, so it alone can
                // come back as a Java null.
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                double d = query.getDouble(columnIndexOrThrow3);
                double d2 = query.getDouble(columnIndexOrThrow4);
                double d3 = query.getDouble(columnIndexOrThrow5);
                long j2 = query.getLong(columnIndexOrThrow6);
                long j3 = query.getLong(columnIndexOrThrow7);
                int i2 = query.getInt(columnIndexOrThrow8);
                int i3 = query.getInt(columnIndexOrThrow9);
                int i4 = query.getInt(columnIndexOrThrow10);
                double d4 = query.getDouble(columnIndexOrThrow11);
                double d5 = query.getDouble(columnIndexOrThrow12);
                float f = query.getFloat(columnIndexOrThrow13);
                long j4 = query.getLong(columnIndexOrThrow14);
                // Constructor arguments follow the column lookups above: the id,
                // delivery_internal, then the remaining twelve columns in the order they were
                // read.
                arrayList.add(new AudioNameEntity(j, string, d, d2, d3, j2, j3, i2, i3, i4, d4, d5, f, j4));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even when mapping throws; after release
            // the query is back in Room's pool and must not be used again.
            query.close();
            acquire.release();
        }
    }

    @Override
    public final TimedRecord getByKey(String str, int i) {
        // Wraps the inherited lookup in a single transaction, so whatever it does on the database
        // commits or rolls back together.
        this.database.beginTransaction();
        try {
            // The inherited result is cast, so a record of another type throws ClassCastException;
            // a null result passes through unchanged.
            AudioNameEntity audioNameEntity = (AudioNameEntity) super.getByKey(str, i);
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
            return audioNameEntity;
        } catch (Throwable th) {
            this.database.endTransaction();
            throw th;
        }
    }

    @Override
    public final int deleteById(long j) {
        this.database.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement; its single parameter takes the id.
        SupportSQLiteStatement acquire = this.deleteByIdStatement.acquire();
        acquire.bindLong(1, j);
        this.database.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            // Released after the transaction ends on every path, so the shared statement can be
            // reused.
            this.deleteByIdStatement.release(acquire);
        }
    }

    @Override
    public final TimedRecord getById(long j) {
        AudioNameEntity audioNameEntity;
        // An IN list with one value matches the same rows as equality on app_alarm_max.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM audio_name WHERE app_alarm_max IN (?)", 1);
        acquire.bindLong(1, j);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "app_alarm_max");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "delivery_internal");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "abridge");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "acknowledgment");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "candidate");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "abovementioned");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "app_dau");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "flash");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "file_already_downloaded");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "footnote");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "candidate_meta");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "bubbles");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "attached");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "condensation");
            // Only the first row is mapped; if no row matches, the method returns null.
            if (query.moveToFirst()) {
                long j2 = query.getLong(columnIndexOrThrow);
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                double d = query.getDouble(columnIndexOrThrow3);
                double d2 = query.getDouble(columnIndexOrThrow4);
                double d3 = query.getDouble(columnIndexOrThrow5);
                long j3 = query.getLong(columnIndexOrThrow6);
                long j4 = query.getLong(columnIndexOrThrow7);
                int i2 = query.getInt(columnIndexOrThrow8);
                int i3 = query.getInt(columnIndexOrThrow9);
                int i4 = query.getInt(columnIndexOrThrow10);
                double d4 = query.getDouble(columnIndexOrThrow11);
                double d5 = query.getDouble(columnIndexOrThrow12);
                float f = query.getFloat(columnIndexOrThrow13);
                audioNameEntity = new AudioNameEntity(j2, string, d, d2, d3, j3, j4, i2, i3, i4, d4, d5, f, query.getLong(columnIndexOrThrow14));
            } else {
                audioNameEntity = null;
            }
            return audioNameEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // The affected-row count is discarded; the method only commits the change or rolls it
            // back.
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    @Override
    public final TimedRecord getNearest(long j) {
        AudioNameEntity audioNameEntity;
        // Picks the row whose app_dau is closest to j in either direction; for example, j = 100
        // with rows at 90 and 115 gives distances 10 and 15, so the row at 90 is returned. On a
        // tie, the row is whichever one SQLite yields first.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM audio_name ORDER BY ABS(app_dau - ?) ASC LIMIT 1", 1);
        acquire.bindLong(1, j);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "app_alarm_max");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "delivery_internal");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "abridge");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "acknowledgment");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "candidate");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "abovementioned");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "app_dau");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "flash");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "file_already_downloaded");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "footnote");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "candidate_meta");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "bubbles");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "attached");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "condensation");
            // An empty table returns null.
            if (query.moveToFirst()) {
                long j2 = query.getLong(columnIndexOrThrow);
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                double d = query.getDouble(columnIndexOrThrow3);
                double d2 = query.getDouble(columnIndexOrThrow4);
                double d3 = query.getDouble(columnIndexOrThrow5);
                long j3 = query.getLong(columnIndexOrThrow6);
                long j4 = query.getLong(columnIndexOrThrow7);
                int i2 = query.getInt(columnIndexOrThrow8);
                int i3 = query.getInt(columnIndexOrThrow9);
                int i4 = query.getInt(columnIndexOrThrow10);
                double d4 = query.getDouble(columnIndexOrThrow11);
                double d5 = query.getDouble(columnIndexOrThrow12);
                float f = query.getFloat(columnIndexOrThrow13);
                audioNameEntity = new AudioNameEntity(j2, string, d, d2, d3, j3, j4, i2, i3, i4, d4, d5, f, query.getLong(columnIndexOrThrow14));
            } else {
                audioNameEntity = null;
            }
            return audioNameEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final List getFirstWithKey(int i, String str) {
        return CollectionsKt.emptyList();
    }

    @Override
    public final TimedRecord getNearestByKey(String str, long j) {
        return null;
    }

    @Override
    public final int deleteStamps(ArrayList arrayList) {
        return 0;
    }

    @Override
    public final List insertAllOrReplace(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Because this adapter's SQL is INSERT OR REPLACE, a row with an existing key is
            // replaced; ids come back in the order of the list.
            List<Long> insertAndReturnIdsList = this.replaceAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final int updateStamp(CacheEntry cacheEntry) {
        AudioNameEntity audioNameEntity = (AudioNameEntity) (Object) cacheEntry;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The int result of handle is returned to the caller as the count of rows changed.
            int handle = this.updateAdapter.handle(audioNameEntity);
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
            return handle;
        } catch (Throwable th) {
            this.database.endTransaction();
            throw th;
        }
    }

    @Override
    public final List loadLimited(int i) {
        return CollectionsKt.emptyList();
    }

    @Override
    public final long insertStamp(TimedRecord timedRecord) {
        AudioNameEntity audioNameEntity = (AudioNameEntity) timedRecord;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the row id that the insert adapter reports for the new row; if the insert
            // throws, the catch rolls back and rethrows.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(audioNameEntity);
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
            return insertAndReturnId;
        } catch (Throwable th) {
            this.database.endTransaction();
            throw th;
        }
    }

    @Override
    public final long insertOrReplaceStamp(TimedRecord timedRecord) {
        AudioNameEntity audioNameEntity = (AudioNameEntity) timedRecord;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // An existing key replaces that row, and an appAlarmMax of 0 is bound as NULL through
            // the adapter's nullif.
            long insertAndReturnId = this.replaceAdapter.insertAndReturnId(audioNameEntity);
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
            return insertAndReturnId;
        } catch (Throwable th) {
            this.database.endTransaction();
            throw th;
        }
    }
}
