/*
 * Reads and writes rows of the recent_actions table through Room, exposing them as CarrierInfo
 * records to the AbstractRecordLookup operations it overrides. Each read acquires a pooled
 * RoomSQLiteQuery, binds its parameters, maps rows by column name into CarrierInfo (turning the
 * integer emendation column into a LookupRequest through CategoryRegistry), and closes the cursor
 * and releases the query in a finally block. Each write first asserts it is not inside a
 * suspending transaction, then runs in a transaction that is marked successful only after the
 * statement or adapter call returns. The embed column is state shared between methods:
 * deleteStamps sets it to 1, and loadLimited only returns rows where it is 0.
 */
package com.calldorado.lookup.data2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.lookup.ReminderDb_Impl;
import com.calldorado.lookup.model.LookupRequest;
import com.calldorado.lookup.model.cache.CacheEntry;
import com.calldorado.lookup.core3.CarrierInfo;
import com.calldorado.lookup.core4.CategoryRegistry;
import com.calldorado.lookup.core4.TimedRecord;
import com.calldorado.lookup.storage2.AbstractRecordLookup;

import java.util.ArrayList;
import java.util.List;

public final class RecentActionDao extends AbstractRecordLookup {

    /**
     * Every query, statement and transaction below goes through this one Room database.
     */
    public final RoomDatabase database;

    /**
     * Only touched by each row mapping; the category lookup itself is the static
     * CategoryRegistry.getCategory, so this instance does not affect the result.
     */
    public final CategoryRegistry converter = new CategoryRegistry();

    /**
     * Used by insertAll and insertStamp, while insertListAdapter serves insertAllOrReplace and
     * insertOrReplaceStamp, so a change to either adapter's conflict handling affects both its
     * list and its single-row caller.
     */
    public final RecentActionInsertAdapter insertAdapter;

    public final RecentActionListInsertAdapter insertListAdapter;

    /**
     * Its handle method is what updateStamp runs.
     */
    public final RecentActionDeleteAdapter deleteAdapter;

    public final RecentActionDeleteByIdAdapter deleteByIdAdapter;

    public final RecentActionDeleteAllAdapter deleteAllAdapter;

    /**
     * Its pooled statement backs deleteUpTo and takes the cutoff as its only parameter.
     */
    public final RecentActionDeleteByEmailAdapter deleteByEmailAdapter;

    /**
     * Builds every adapter against the same database; only the ones kept in fields are reachable
     * from this class's methods.
     */
    public RecentActionDao(ReminderDb_Impl database) {
        this.database = database;
        this.insertAdapter = new RecentActionInsertAdapter(this, database);
        this.insertListAdapter = new RecentActionListInsertAdapter(this, database);
        new RecentActionUpsertAdapter(database);
        this.deleteAdapter = new RecentActionDeleteAdapter(this, database);
        new RecentActionUpdateAdapter(database);
        this.deleteByIdAdapter = new RecentActionDeleteByIdAdapter(database);
        new RecentActionClearAdapter(database);
        this.deleteAllAdapter = new RecentActionDeleteAllAdapter(database);
        this.deleteByEmailAdapter = new RecentActionDeleteByEmailAdapter(database);
    }


    // Newest row with the given key and request type (at most one).
    @Override
    public final List getFirstWithKey(int requestType, String key) {
        // Parameters bind in SQL order: the key to ellipsis, the request type to emendation, then
        // the row limit fixed at 1. A null key binds NULL, and since ellipsis = NULL is never true
        // in SQL, a null key returns an empty list rather than rows whose ellipsis is null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recent_actions WHERE ellipsis = ? AND emendation = ? ORDER BY app_dau DESC LIMIT ?"
                , 3);
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        query.bindLong(2, requestType);
        query.bindLong(3, 1);
        // Room throws here if the call is made from inside a suspending transaction, where this
        // blocking query must not run.
        database.assertNotSuspendingTransaction();
        // No cursor copy and no cancellation signal are requested, so the cursor reads straight
        // from the database and has to be closed in the finally block.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are found by name, so the table's column order does not matter, but a
            // renamed or missing column throws here before any row is read.
            int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "app_alarm_max");
            int cursorIndexOfEllipsis = CursorUtil.getColumnIndexOrThrow(cursor, "ellipsis");
            int cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int cursorIndexOfDeletedAction = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_action");
            int cursorIndexOfLoading = CursorUtil.getColumnIndexOrThrow(cursor, "loading");
            int cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(cursor, "app_dau");
            int cursorIndexOfIsFromCache = CursorUtil.getColumnIndexOrThrow(cursor, "embed");
            int cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(cursor, "emendation");
            int cursorIndexOfRawJson = CursorUtil.getColumnIndexOrThrow(cursor, "critical");
            // Sized from the row count, which is 0 or 1 here because of the bound limit.
            List<CarrierInfo> result = new ArrayList<CarrierInfo>(cursor.getCount());
            while (cursor.moveToNext()) {
                final CarrierInfo item;
                final long tmpId;
                tmpId = cursor.getLong(cursorIndexOfId);
                final String tmpEllipsis;
                // Text columns are checked with isNull so a SQL NULL stays null; the integer
                // columns are read without that check.
                if (cursor.isNull(cursorIndexOfEllipsis)) {
                    tmpEllipsis = null;
                } else {
                    tmpEllipsis = cursor.getString(cursorIndexOfEllipsis);
                }
                final long tmpEmail;
                tmpEmail = cursor.getLong(cursorIndexOfEmail);
                final String tmpDeletedAction;
                if (cursor.isNull(cursorIndexOfDeletedAction)) {
                    tmpDeletedAction = null;
                } else {
                    tmpDeletedAction = cursor.getString(cursorIndexOfDeletedAction);
                }
                final String tmpLoading;
                if (cursor.isNull(cursorIndexOfLoading)) {
                    tmpLoading = null;
                } else {
                    tmpLoading = cursor.getString(cursorIndexOfLoading);
                }
                final long tmpActionId;
                tmpActionId = cursor.getLong(cursorIndexOfActionId);
                final boolean tmpIsFromCache;
                // embed is stored as an integer flag: 0 gives false and any other value, such as
                // 1, gives true.
                tmpIsFromCache = cursor.getInt(cursorIndexOfIsFromCache) != 0;
                final int tmpRequestType;
                tmpRequestType = cursor.getInt(cursorIndexOfRequestType);
                converter.getClass();
                // The integer emendation value, the same one this query filtered on, is turned
                // into a LookupRequest here.
                final LookupRequest tmpMCategory = CategoryRegistry.getCategory(tmpRequestType);
                final String tmpCritical;
                if (cursor.isNull(cursorIndexOfRawJson)) {
                    tmpCritical = null;
                } else {
                    tmpCritical = cursor.getString(cursorIndexOfRawJson);
                }
                // Three arguments are longs and three are Strings, so swapping two of the same
                // type would still compile but put values in the wrong fields; keep this order in
                // step with the columns read above.
                item = new CarrierInfo(tmpId, tmpEllipsis, tmpEmail, tmpDeletedAction, tmpLoading, tmpActionId, tmpIsFromCache, tmpMCategory, tmpCritical);
                result.add(item);
            }
            return result;
        } finally {
            // The cursor is closed and the query released to Room's pool even if mapping throws,
            // so a failed read doesn't leak the cursor.
            cursor.close();
            query.release();
        }
    }

    /**
     * Binds the cutoff as the only argument of deleteByEmailAdapter's statement and returns the
     * number of rows executeUpdateDelete reports as changed. If the statement throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the change back; the statement
     * goes back to the adapter in every case so it can be reused.
     */
    @Override
    public final int deleteUpTo(long beforeTimestamp) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = deleteByEmailAdapter.acquire();
        stmt.bindLong(1, beforeTimestamp);
        int result;
        database.beginTransaction();
        try {
            result = stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByEmailAdapter.release(stmt);
        }
        return result;
    }

    /**
     * Returns up to limit rows, highest app_dau first: with five rows and limit 3, the three
     * largest app_dau values come back in descending order, and limit 0 gives an empty list.
     * Unlike loadLimited, rows whose embed is set are included.
     */
    @Override
    public final List selectLimit(int limit) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recent_actions ORDER BY app_dau DESC LIMIT ?"
                , 1);
        query.bindLong(1, limit);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // The mapping here repeats getFirstWithKey's, so a schema change has to be applied to
            // every copy of these lookups in this class.
            int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "app_alarm_max");
            int cursorIndexOfEllipsis = CursorUtil.getColumnIndexOrThrow(cursor, "ellipsis");
            int cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int cursorIndexOfDeletedAction = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_action");
            int cursorIndexOfLoading = CursorUtil.getColumnIndexOrThrow(cursor, "loading");
            int cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(cursor, "app_dau");
            int cursorIndexOfIsFromCache = CursorUtil.getColumnIndexOrThrow(cursor, "embed");
            int cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(cursor, "emendation");
            int cursorIndexOfRawJson = CursorUtil.getColumnIndexOrThrow(cursor, "critical");
            List<CarrierInfo> result = new ArrayList<CarrierInfo>(cursor.getCount());
            while (cursor.moveToNext()) {
                final CarrierInfo item;
                final long tmpId;
                tmpId = cursor.getLong(cursorIndexOfId);
                final String tmpEllipsis;
                if (cursor.isNull(cursorIndexOfEllipsis)) {
                    tmpEllipsis = null;
                } else {
                    tmpEllipsis = cursor.getString(cursorIndexOfEllipsis);
                }
                final long tmpEmail;
                tmpEmail = cursor.getLong(cursorIndexOfEmail);
                final String tmpDeletedAction;
                if (cursor.isNull(cursorIndexOfDeletedAction)) {
                    tmpDeletedAction = null;
                } else {
                    tmpDeletedAction = cursor.getString(cursorIndexOfDeletedAction);
                }
                final String tmpLoading;
                if (cursor.isNull(cursorIndexOfLoading)) {
                    tmpLoading = null;
                } else {
                    tmpLoading = cursor.getString(cursorIndexOfLoading);
                }
                final long tmpActionId;
                tmpActionId = cursor.getLong(cursorIndexOfActionId);
                final boolean tmpIsFromCache;
                tmpIsFromCache = cursor.getInt(cursorIndexOfIsFromCache) != 0;
                final int tmpRequestType;
                tmpRequestType = cursor.getInt(cursorIndexOfRequestType);
                converter.getClass();
                final LookupRequest tmpMCategory = CategoryRegistry.getCategory(tmpRequestType);
                final String tmpCritical;
                if (cursor.isNull(cursorIndexOfRawJson)) {
                    tmpCritical = null;
                } else {
                    tmpCritical = cursor.getString(cursorIndexOfRawJson);
                }
                item = new CarrierInfo(tmpId, tmpEllipsis, tmpEmail, tmpDeletedAction, tmpLoading, tmpActionId, tmpIsFromCache, tmpMCategory, tmpCritical);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Picks the single row whose email value is closest to timestamp in either direction: for rows
     * with email 100 and 180 and timestamp 150, the distances are 50 and 30, so the 180 row wins.
     * Rows at equal distance have no defined order, and an empty table gives null.
     */
    @Override
    public final TimedRecord getNearest(long timestamp) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recent_actions ORDER BY ABS(email - ?) ASC LIMIT 1"
                , 1);
        query.bindLong(1, timestamp);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "app_alarm_max");
            int cursorIndexOfEllipsis = CursorUtil.getColumnIndexOrThrow(cursor, "ellipsis");
            int cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int cursorIndexOfDeletedAction = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_action");
            int cursorIndexOfLoading = CursorUtil.getColumnIndexOrThrow(cursor, "loading");
            int cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(cursor, "app_dau");
            int cursorIndexOfIsFromCache = CursorUtil.getColumnIndexOrThrow(cursor, "embed");
            int cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(cursor, "emendation");
            int cursorIndexOfRawJson = CursorUtil.getColumnIndexOrThrow(cursor, "critical");
            // Stays null when the cursor is empty, which is how callers learn that no row matched.
            CarrierInfo result = null;
            if (cursor.moveToFirst()) {
                final CarrierInfo temp;
                final long tmpId;
                tmpId = cursor.getLong(cursorIndexOfId);
                final String tmpEllipsis;
                if (cursor.isNull(cursorIndexOfEllipsis)) {
                    tmpEllipsis = null;
                } else {
                    tmpEllipsis = cursor.getString(cursorIndexOfEllipsis);
                }
                final long tmpEmail;
                tmpEmail = cursor.getLong(cursorIndexOfEmail);
                final String tmpDeletedAction;
                if (cursor.isNull(cursorIndexOfDeletedAction)) {
                    tmpDeletedAction = null;
                } else {
                    tmpDeletedAction = cursor.getString(cursorIndexOfDeletedAction);
                }
                final String tmpLoading;
                if (cursor.isNull(cursorIndexOfLoading)) {
                    tmpLoading = null;
                } else {
                    tmpLoading = cursor.getString(cursorIndexOfLoading);
                }
                final long tmpActionId;
                tmpActionId = cursor.getLong(cursorIndexOfActionId);
                final boolean tmpIsFromCache;
                tmpIsFromCache = cursor.getInt(cursorIndexOfIsFromCache) != 0;
                final int tmpRequestType;
                tmpRequestType = cursor.getInt(cursorIndexOfRequestType);
                converter.getClass();
                final LookupRequest tmpMCategory = CategoryRegistry.getCategory(tmpRequestType);
                final String tmpCritical;
                if (cursor.isNull(cursorIndexOfRawJson)) {
                    tmpCritical = null;
                } else {
                    tmpCritical = cursor.getString(cursorIndexOfRawJson);
                }
                temp = new CarrierInfo(tmpId, tmpEllipsis, tmpEmail, tmpDeletedAction, tmpLoading, tmpActionId, tmpIsFromCache, tmpMCategory, tmpCritical);
                result = temp;
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * All inserts share one transaction, so a failure on any element skips
     * setTransactionSuccessful and rolls back the whole list; on success the returned list holds
     * the row ids insertAdapter reports, one per entity in order.
     */
    @Override
    public final List insertAll(List entities) {
        database.assertNotSuspendingTransaction();
        List<Long> result;
        database.beginTransaction();
        try {
            result = insertAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return result;
    }

    /**
     * Same transaction pattern as insertAll, but through insertListAdapter, the adapter that
     * insertOrReplaceStamp also uses.
     */
    @Override
    public final List insertAllOrReplace(List entities) {
        database.assertNotSuspendingTransaction();
        List<Long> result;
        database.beginTransaction();
        try {
            result = insertListAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return result;
    }

    /**
     * IN with one placeholder matches the same rows as app_alarm_max = id; only the first matching
     * row is mapped, and no match gives null.
     */
    @Override
    public final TimedRecord getById(long id) {
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire("SELECT * FROM recent_actions WHERE app_alarm_max IN (?)", 1);
        stmt.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, stmt, false, null);
        try {
            int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "app_alarm_max");
            int cursorIndexOfEllipsis = CursorUtil.getColumnIndexOrThrow(cursor, "ellipsis");
            int cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int cursorIndexOfDeletedAction = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_action");
            int cursorIndexOfLoading = CursorUtil.getColumnIndexOrThrow(cursor, "loading");
            int cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(cursor, "app_dau");
            int cursorIndexOfIsFromCache = CursorUtil.getColumnIndexOrThrow(cursor, "embed");
            int cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(cursor, "emendation");
            int cursorIndexOfRawJson = CursorUtil.getColumnIndexOrThrow(cursor, "critical");
            CarrierInfo result = null;
            if (cursor.moveToFirst()) {
                final CarrierInfo temp;
                final long tmpId;
                tmpId = cursor.getLong(cursorIndexOfId);
                final String tmpEllipsis;
                if (cursor.isNull(cursorIndexOfEllipsis)) {
                    tmpEllipsis = null;
                } else {
                    tmpEllipsis = cursor.getString(cursorIndexOfEllipsis);
                }
                final long tmpEmail;
                tmpEmail = cursor.getLong(cursorIndexOfEmail);
                final String tmpDeletedAction;
                if (cursor.isNull(cursorIndexOfDeletedAction)) {
                    tmpDeletedAction = null;
                } else {
                    tmpDeletedAction = cursor.getString(cursorIndexOfDeletedAction);
                }
                final String tmpLoading;
                if (cursor.isNull(cursorIndexOfLoading)) {
                    tmpLoading = null;
                } else {
                    tmpLoading = cursor.getString(cursorIndexOfLoading);
                }
                final long tmpActionId;
                tmpActionId = cursor.getLong(cursorIndexOfActionId);
                final boolean tmpIsFromCache;
                tmpIsFromCache = cursor.getInt(cursorIndexOfIsFromCache) != 0;
                final int tmpRequestType;
                tmpRequestType = cursor.getInt(cursorIndexOfRequestType);
                converter.getClass();
                final LookupRequest tmpMCategory = CategoryRegistry.getCategory(tmpRequestType);
                final String tmpCritical;
                if (cursor.isNull(cursorIndexOfRawJson)) {
                    tmpCritical = null;
                } else {
                    tmpCritical = cursor.getString(cursorIndexOfRawJson);
                }
                temp = new CarrierInfo(tmpId, tmpEllipsis, tmpEmail, tmpDeletedAction, tmpLoading, tmpActionId, tmpIsFromCache, tmpMCategory, tmpCritical);
                result = temp;
            }
            return result;
        } finally {
            cursor.close();
            stmt.release();
        }
    }

    /**
     * The cast throws ClassCastException for any TimedRecord that is not a CarrierInfo, before any
     * transaction starts.
     */
    @Override
    public final long insertOrReplaceStamp(TimedRecord record) {
        CarrierInfo entity = (CarrierInfo) record;
        database.assertNotSuspendingTransaction();
        long result;
        database.beginTransaction();
        try {
            result = insertListAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return result;
    }

    // Sets embed = 1 on the rows with the given ids; nothing is deleted.
    @Override
    public final int deleteStamps(ArrayList ids) {
        database.assertNotSuspendingTransaction();
        // The SQL is built per call because the placeholder count depends on ids.size(): for ids
        // [7, 9] it becomes UPDATE recent_actions SET embed = ? WHERE app_alarm_max in (?,?), with
        // 1, 7 and 9 bound.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE recent_actions SET embed = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE app_alarm_max in (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        // Compiled fresh on each call rather than taken from an adapter, so nothing is handed back
        // afterwards.
        SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        // Index 1 is the value written to embed, so the ids start at index 2; this order must
        // match the placeholders appended above.
        _stmt.bindLong(_argIndex, 1);
        _argIndex = 2;
        for (Long _item : (ArrayList<Long>) ids) {
            // A null id binds NULL, which never satisfies IN, so it updates nothing.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        int result;
        database.beginTransaction();
        try {
            // Counts only rows actually updated, which can be fewer than ids.size() when ids
            // repeat or match no row.
            result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return result;
    }

    /**
     * Returns the number of rows removed; a null id binds NULL and matches no row.
     */
    @Override
    public final int deleteByIds(List ids) {
        database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM recent_actions WHERE app_alarm_max IN (");
        // The loop below binds ids.size() arguments from index 1, so the SQL compiled from _sql
        // must contain exactly one placeholder per id.
        String _sql = androidx.compose.ui.input.key.a_2.i(ids, _stringBuilder, ")");
        SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : (List<Long>) ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        int result;
        database.beginTransaction();
        try {
            result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return result;
    }

    /**
     * Binds 0 for embed, so only rows not yet marked by deleteStamps are returned, newest app_dau
     * first; once deleteStamps sets a row's embed to 1, it drops out of this result while
     * selectLimit still returns it.
     */
    @Override
    public final List loadLimited(int limit) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recent_actions WHERE embed = ? ORDER BY app_dau DESC LIMIT ?"
                , 2);
        query.bindLong(1, 0);
        query.bindLong(2, limit);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "app_alarm_max");
            int cursorIndexOfEllipsis = CursorUtil.getColumnIndexOrThrow(cursor, "ellipsis");
            int cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int cursorIndexOfDeletedAction = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_action");
            int cursorIndexOfLoading = CursorUtil.getColumnIndexOrThrow(cursor, "loading");
            int cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(cursor, "app_dau");
            int cursorIndexOfIsFromCache = CursorUtil.getColumnIndexOrThrow(cursor, "embed");
            int cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(cursor, "emendation");
            int cursorIndexOfRawJson = CursorUtil.getColumnIndexOrThrow(cursor, "critical");
            List<CarrierInfo> result = new ArrayList<CarrierInfo>(cursor.getCount());
            while (cursor.moveToNext()) {
                final CarrierInfo item;
                final long tmpId;
                tmpId = cursor.getLong(cursorIndexOfId);
                final String tmpEllipsis;
                if (cursor.isNull(cursorIndexOfEllipsis)) {
                    tmpEllipsis = null;
                } else {
                    tmpEllipsis = cursor.getString(cursorIndexOfEllipsis);
                }
                final long tmpEmail;
                tmpEmail = cursor.getLong(cursorIndexOfEmail);
                final String tmpDeletedAction;
                if (cursor.isNull(cursorIndexOfDeletedAction)) {
                    tmpDeletedAction = null;
                } else {
                    tmpDeletedAction = cursor.getString(cursorIndexOfDeletedAction);
                }
                final String tmpLoading;
                if (cursor.isNull(cursorIndexOfLoading)) {
                    tmpLoading = null;
                } else {
                    tmpLoading = cursor.getString(cursorIndexOfLoading);
                }
                final long tmpActionId;
                tmpActionId = cursor.getLong(cursorIndexOfActionId);
                final boolean tmpIsFromCache;
                tmpIsFromCache = cursor.getInt(cursorIndexOfIsFromCache) != 0;
                final int tmpRequestType;
                tmpRequestType = cursor.getInt(cursorIndexOfRequestType);
                converter.getClass();
                final LookupRequest tmpMCategory = CategoryRegistry.getCategory(tmpRequestType);
                final String tmpCritical;
                if (cursor.isNull(cursorIndexOfRawJson)) {
                    tmpCritical = null;
                } else {
                    tmpCritical = cursor.getString(cursorIndexOfRawJson);
                }
                item = new CarrierInfo(tmpId, tmpEllipsis, tmpEmail, tmpDeletedAction, tmpLoading, tmpActionId, tmpIsFromCache, tmpMCategory, tmpCritical);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs deleteByIdAdapter's one-parameter statement with id and returns the affected row count,
     * handing the statement back to the adapter even on failure.
     */
    @Override
    public final int deleteById(long id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = deleteByIdAdapter.acquire();
        stmt.bindLong(1, id);
        int result;
        database.beginTransaction();
        try {
            result = stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdAdapter.release(stmt);
        }
        return result;
    }

    /**
     * The statement takes no arguments and its affected-row count is discarded, so callers cannot
     * tell how many rows were removed.
     */
    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = deleteAllAdapter.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllAdapter.release(stmt);
        }
    }

    /**
     * Like getNearest, but only among rows whose ellipsis equals key: with key a and rows (a,
     * 100), (b, 149), (a, 170) at timestamp 150, the b row is skipped and (a, 170) wins at
     * distance 20. A null key matches nothing and returns null.
     */
    @Override
    public final TimedRecord getNearestByKey(String key, long timestamp) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recent_actions WHERE ellipsis = ? ORDER BY ABS(email - ?) ASC LIMIT 1"
                , 2);
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        query.bindLong(2, timestamp);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "app_alarm_max");
            int cursorIndexOfEllipsis = CursorUtil.getColumnIndexOrThrow(cursor, "ellipsis");
            int cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int cursorIndexOfDeletedAction = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_action");
            int cursorIndexOfLoading = CursorUtil.getColumnIndexOrThrow(cursor, "loading");
            int cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(cursor, "app_dau");
            int cursorIndexOfIsFromCache = CursorUtil.getColumnIndexOrThrow(cursor, "embed");
            int cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(cursor, "emendation");
            int cursorIndexOfRawJson = CursorUtil.getColumnIndexOrThrow(cursor, "critical");
            CarrierInfo result = null;
            if (cursor.moveToFirst()) {
                final CarrierInfo temp;
                final long tmpId;
                tmpId = cursor.getLong(cursorIndexOfId);
                final String tmpEllipsis;
                if (cursor.isNull(cursorIndexOfEllipsis)) {
                    tmpEllipsis = null;
                } else {
                    tmpEllipsis = cursor.getString(cursorIndexOfEllipsis);
                }
                final long tmpEmail;
                tmpEmail = cursor.getLong(cursorIndexOfEmail);
                final String tmpDeletedAction;
                if (cursor.isNull(cursorIndexOfDeletedAction)) {
                    tmpDeletedAction = null;
                } else {
                    tmpDeletedAction = cursor.getString(cursorIndexOfDeletedAction);
                }
                final String tmpLoading;
                if (cursor.isNull(cursorIndexOfLoading)) {
                    tmpLoading = null;
                } else {
                    tmpLoading = cursor.getString(cursorIndexOfLoading);
                }
                final long tmpActionId;
                tmpActionId = cursor.getLong(cursorIndexOfActionId);
                final boolean tmpIsFromCache;
                tmpIsFromCache = cursor.getInt(cursorIndexOfIsFromCache) != 0;
                final int tmpRequestType;
                tmpRequestType = cursor.getInt(cursorIndexOfRequestType);
                converter.getClass();
                final LookupRequest tmpMCategory = CategoryRegistry.getCategory(tmpRequestType);
                final String tmpCritical;
                if (cursor.isNull(cursorIndexOfRawJson)) {
                    tmpCritical = null;
                } else {
                    tmpCritical = cursor.getString(cursorIndexOfRawJson);
                }
                temp = new CarrierInfo(tmpId, tmpEllipsis, tmpEmail, tmpDeletedAction, tmpLoading, tmpActionId, tmpIsFromCache, tmpMCategory, tmpCritical);
                result = temp;
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Runs the inherited lookup inside one transaction.
    @Override
    public final TimedRecord getByKey(String key, int limit) {
        database.beginTransaction();
        try {
            // If the inherited lookup throws, setTransactionSuccessful is skipped and
            // endTransaction rolls back anything written during it; a result that is not a
            // CarrierInfo throws ClassCastException inside the transaction.
            final CarrierInfo result = (CarrierInfo) super.getByKey(key, limit);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Single-row counterpart of insertAll through insertAdapter; returns the row id that adapter
     * reports.
     */
    @Override
    public final long insertStamp(TimedRecord record) {
        CarrierInfo entity = (CarrierInfo) record;
        database.assertNotSuspendingTransaction();
        long result;
        database.beginTransaction();
        try {
            result = insertAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return result;
    }

    /**
     * Passes the entity to deleteAdapter.handle inside a transaction and returns the count handle
     * reports.
     */
    @Override
    public final int updateStamp(CacheEntry entity) {
        // Casting through Object compiles however CacheEntry and CarrierInfo are related and
        // leaves the check to runtime, where an entity that is not a CarrierInfo throws
        // ClassCastException.
        CarrierInfo castedRecord = (CarrierInfo) (Object) entity;
        database.assertNotSuspendingTransaction();
        int result;
        database.beginTransaction();
        try {
            result = deleteAdapter.handle(castedRecord);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return result;
    }


}
