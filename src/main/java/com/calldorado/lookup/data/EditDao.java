/*
 * Reads and writes rows of the SQLite table edit through Room, and maps each row to an EditRecord
 * keyed by its app_alarm_max column. Each query acquires a RoomSQLiteQuery, reads columns by name
 * from a cursor, and releases both in a finally block. Writes use the adapters made in the
 * constructor, or for deleteByIds a statement compiled per call. Each write runs in its own
 * transaction, which commits only if the call returns normally. Reads turn the attachment column's
 * integer into a Toggle, and EditUpdateAdapter writes it back from Toggle.value.
 */
package com.calldorado.lookup.data;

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
import com.calldorado.lookup.core.EditRecord;
import com.calldorado.lookup.core4.TimedRecord;
import com.calldorado.lookup.database.EditTypeConverter;
import com.calldorado.lookup.model.flag.Disabled;
import com.calldorado.lookup.model.flag.Enabled;
import com.calldorado.lookup.model.flag.Toggle;
import com.calldorado.lookup.storage2.AbstractRecordLookup;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.UrlJoiner;

public final class EditDao extends AbstractRecordLookup {
    public final RoomDatabase database;
    public final EditIgnoreInsertAdapter insertAdapter;
    public final EditReplaceInsertAdapter replaceAdapter;
    public final EditUpdateAdapter updateAdapter;
    public final EditDeleteByIdStatement deleteAdapter;
    public final EditDeleteAllStatement clearAdapter;
    public final EditDeleteAllStatement markerAdapter;
    public final EditTypeConverter converters = new EditTypeConverter();

    /**
     * The insert, replace and update adapters also receive this DAO as their owner;
     * EditUpdateAdapter reads the converters field through that reference.
     */
    public EditDao(ReminderDb_Impl database) {
        this.database = database;
        this.insertAdapter = new EditIgnoreInsertAdapter(this, database);
        this.replaceAdapter = new EditReplaceInsertAdapter(this, database);
        new EditDeletionAdapter(database);
        this.updateAdapter = new EditUpdateAdapter(this, database);
        new EditDeletionAdapter(database);
        this.deleteAdapter = new EditDeleteByIdStatement(database);
        new EditDeleteByIdStatement(database);
        this.clearAdapter = new EditDeleteAllStatement(database);
        this.markerAdapter = new EditDeleteAllStatement(database);
    }

    /**
     * Returns whether any row has daily_ringtones equal to one of the given strings and attachment
     * equal to the given integer. The SQL is built on each call because the IN list needs one
     * placeholder per element. For a list of two strings, parameters 1 and 2 take the strings and
     * parameter 3 takes attachment. The attachment argument is compared as the raw stored integer,
     * not as a Toggle.
     */
    public final boolean existsWithRingtones(ArrayList list, int attachment) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT EXISTS (SELECT 1 FROM edit WHERE daily_ringtones IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        String query = UrlJoiner.appendTwo(builder.append(") and attachment = "), "?", ")");
        // One placeholder per ringtone plus the trailing attachment parameter
        int bindCount = size + 1;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, bindCount);

        int i = 1;
        for (String value : (List<String>) list) {
            // A null entry is bound as SQL NULL, and NULL never compares equal inside an IN list,
            // so such an entry cannot make the result true.
            if (value == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, value);
            }
            i++;
        }
        // Attachment goes into the last slot, index size + 1, after all the ringtone slots.
        statement.bindLong(bindCount, attachment);
        // Room checks here that the call is not made from inside a suspending (coroutine)
        // transaction, and throws if it is.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            boolean result = false;
            // EXISTS yields a single row holding 0 or 1; the false default covers a cursor that
            // has no row.
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            // Both calls run even when reading throws, so the cursor is always closed and the
            // query object goes back to Room's pool.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Inserts every record of the list in one transaction through the insert adapter and returns
     * the row ids it reports. If the adapter throws, setTransactionSuccessful is skipped and
     * endTransaction rolls back every insert of this call.
     */
    @Override
    public final List insertAll(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            List result = insertAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns at most limit records, highest app_dau first. With rows at app_dau 5, 9 and 7 and a
     * limit of 2, the result holds the records with 9 and 7. An empty table gives an empty list,
     * and SQLite treats a negative LIMIT as no limit.
     */
    @Override
    public final List selectLimit(int limit) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM edit ORDER BY app_dau DESC LIMIT ?", 1);
        statement.bindLong(1, limit);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // Column positions are looked up by name once, so the loop does not depend on the
            // column order of SELECT *; a missing column throws IllegalArgumentException.
            int appAlarmMaxIdx = CursorUtil.getColumnIndexOrThrow(cursor, "app_alarm_max");
            int hasDraftIdx = CursorUtil.getColumnIndexOrThrow(cursor, "has_draft");
            int dailyRingtonesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "daily_ringtones");
            int dataNotFoundIdx = CursorUtil.getColumnIndexOrThrow(cursor, "data_not_found");
            int appDauIdx = CursorUtil.getColumnIndexOrThrow(cursor, "app_dau");
            int attachmentIdx = CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
            int dailyCreationsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "daily_creations");
            // getCount sizes the list up front; the cursor starts before the first row, so
            // moveToNext visits each row exactly once.
            ArrayList results = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long appAlarmMax = cursor.getLong(appAlarmMaxIdx);
                // Text columns keep SQL NULL as Java null instead of reading it through getString.
                String hasDraft = cursor.isNull(hasDraftIdx) ? null : cursor.getString(hasDraftIdx);
                String dailyRingtones = cursor.isNull(dailyRingtonesIdx) ? null : cursor.getString(dailyRingtonesIdx);
                String dataNotFound = cursor.isNull(dataNotFoundIdx) ? null : cursor.getString(dataNotFoundIdx);
                long appDau = cursor.getLong(appDauIdx);
                // Only the stored values 0 and 1 map to a toggle below. Any other value makes get
                // throw IndexOutOfBoundsException, and the whole query fails.
                int attachmentInt = cursor.getInt(attachmentIdx);
                EditTypeConverter converters = this.converters;
                converters.getClass();
                // The stored attachment value is an index into [DISABLED, ENABLED]
                Toggle attachment = CollectionsKt.listOf(Disabled.DISABLED, Enabled.ENABLED).get(attachmentInt);
                String dailyCreations = cursor.isNull(dailyCreationsIdx) ? null : cursor.getString(dailyCreationsIdx);
                results.add(new EditRecord(appAlarmMax, hasDraft, dailyRingtones, dataNotFound, appDau, attachment, dailyCreations));
            }
            return results;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns the record whose app_dau is closest to target, or null when the table is empty. With
     * rows at app_dau 100 and 250 and a target of 180, the distances are 80 and 70, so the row at
     * 250 wins. When two rows are equally close, the ORDER BY does not fix which one LIMIT 1
     * keeps.
     */
    @Override
    public final TimedRecord getNearest(long target) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM edit ORDER BY ABS(app_dau - ?) ASC LIMIT 1", 1);
        statement.bindLong(1, target);
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        EditRecord record = null;
        Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            int appAlarmMaxIdx = CursorUtil.getColumnIndexOrThrow(cursor, "app_alarm_max");
            int hasDraftIdx = CursorUtil.getColumnIndexOrThrow(cursor, "has_draft");
            int dailyRingtonesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "daily_ringtones");
            int dataNotFoundIdx = CursorUtil.getColumnIndexOrThrow(cursor, "data_not_found");
            int appDauIdx = CursorUtil.getColumnIndexOrThrow(cursor, "app_dau");
            int attachmentIdx = CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
            int dailyCreationsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "daily_creations");
            if (cursor.moveToFirst()) {
                long appAlarmMax = cursor.getLong(appAlarmMaxIdx);
                String hasDraft = cursor.isNull(hasDraftIdx) ? null : cursor.getString(hasDraftIdx);
                String dailyRingtones = cursor.isNull(dailyRingtonesIdx) ? null : cursor.getString(dailyRingtonesIdx);
                String dataNotFound = cursor.isNull(dataNotFoundIdx) ? null : cursor.getString(dataNotFoundIdx);
                long appDau = cursor.getLong(appDauIdx);
                int attachmentInt = cursor.getInt(attachmentIdx);
                EditTypeConverter converters = this.converters;
                converters.getClass();
                Toggle attachment = CollectionsKt.listOf(Disabled.DISABLED, Enabled.ENABLED).get(attachmentInt);
                String dailyCreations = cursor.isNull(dailyCreationsIdx) ? null : cursor.getString(dailyCreationsIdx);
                record = new EditRecord(appAlarmMax, hasDraft, dailyRingtones, dataNotFound, appDau, attachment, dailyCreations);
            }
            return record;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final int deleteUpTo(long id) {
        return 0;
    }

    @Override
    public final int deleteStamps(ArrayList stamps) {
        return 0;
    }

    /**
     * Deletes the rows whose app_alarm_max is in ids and returns how many were removed. The
     * statement is compiled for this call, and ids are bound from index 1 in list order. A null id
     * is bound as NULL and matches no row.
     */
    @Override
    public final int deleteByIds(List ids) {
        this.database.assertNotSuspendingTransaction();
        String query = a_2.i(ids,
            StringUtil.newStringBuilder().append("DELETE FROM edit WHERE app_alarm_max IN ("), ")");
        SupportSQLiteStatement statement = this.database.compileStatement(query);
        int i = 1;
        for (Long id : (List<Long>) ids) {
            if (id == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, id);
            }
            i++;
        }
        // The transaction begins only after binding, so a failure while binding leaves no
        // transaction open.
        this.database.beginTransaction();
        try {
            int result = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final TimedRecord getNearestByKey(String key, long timestamp) {
        return null;
    }

    /**
     * Runs the clear adapter's statement in a transaction. The statement is released after
     * endTransaction in the same finally block, so it returns to the adapter even when execution
     * throws.
     */
    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.clearAdapter.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearAdapter.release(statement);
        }
    }

    /**
     * Binds id to the single parameter of the delete adapter's statement and returns the row count
     * that executeUpdateDelete reports.
     */
    @Override
    public final int deleteById(long id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        statement.bindLong(1, id);
        this.database.beginTransaction();
        try {
            int result = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }
    }

    @Override
    public final List getFirstWithKey(int limit, String key) {
        return CollectionsKt.emptyList();
    }

    @Override
    public final List loadLimited(int limit) {
        return CollectionsKt.emptyList();
    }

    /**
     * Runs the inherited lookup inside one transaction, so its database work is committed only
     * when it returns normally. A result that is not an EditRecord fails the cast with
     * ClassCastException, which skips the commit.
     */
    @Override
    public final TimedRecord getByKey(String key, int limit) {
        this.database.beginTransaction();
        try {
            EditRecord result = (EditRecord) super.getByKey(key, limit);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts one record through the insert adapter in its own transaction and returns the row id
     * the adapter reports. Any TimedRecord other than an EditRecord throws ClassCastException
     * before the transaction starts.
     */
    @Override
    public final long insertStamp(TimedRecord timedRecord) {
        EditRecord record = (EditRecord) timedRecord;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long result = insertAdapter.insertAndReturnId(record);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes the record's columns over the row with the same app_alarm_max and returns the number
     * of rows updated, which is 0 when no row has that key. The entry is cast through Object, so a
     * CacheEntry that is not an EditRecord throws ClassCastException at run time.
     */
    @Override
    public final int updateStamp(CacheEntry entry) {
        EditRecord record = (EditRecord) (Object) entry;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            int result = updateAdapter.handle(record);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the record whose app_alarm_max equals id, or null when no row does; IN with one
     * parameter matches the same rows as =.
     */
    @Override
    public final TimedRecord getById(long id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM edit WHERE app_alarm_max IN (?)", 1);
        statement.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        EditRecord record = null;
        Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            int appAlarmMaxIdx = CursorUtil.getColumnIndexOrThrow(cursor, "app_alarm_max");
            int hasDraftIdx = CursorUtil.getColumnIndexOrThrow(cursor, "has_draft");
            int dailyRingtonesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "daily_ringtones");
            int dataNotFoundIdx = CursorUtil.getColumnIndexOrThrow(cursor, "data_not_found");
            int appDauIdx = CursorUtil.getColumnIndexOrThrow(cursor, "app_dau");
            int attachmentIdx = CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
            int dailyCreationsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "daily_creations");
            if (cursor.moveToFirst()) {
                long appAlarmMax = cursor.getLong(appAlarmMaxIdx);
                String hasDraft = cursor.isNull(hasDraftIdx) ? null : cursor.getString(hasDraftIdx);
                String dailyRingtones = cursor.isNull(dailyRingtonesIdx) ? null : cursor.getString(dailyRingtonesIdx);
                String dataNotFound = cursor.isNull(dataNotFoundIdx) ? null : cursor.getString(dataNotFoundIdx);
                long appDau = cursor.getLong(appDauIdx);
                int attachmentInt = cursor.getInt(attachmentIdx);
                EditTypeConverter converters = this.converters;
                converters.getClass();
                Toggle attachment = CollectionsKt.listOf(Disabled.DISABLED, Enabled.ENABLED).get(attachmentInt);
                String dailyCreations = cursor.isNull(dailyCreationsIdx) ? null : cursor.getString(dailyCreationsIdx);
                record = new EditRecord(appAlarmMax, hasDraft, dailyRingtones, dataNotFound, appDau, attachment, dailyCreations);
            }
            return record;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Uses the same transaction pattern as insertAll but goes through the replace adapter, and
     * returns the ids it reports.
     */
    @Override
    public final List insertAllOrReplace(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            List result = replaceAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Single-record form of insertAllOrReplace; the cast requires an EditRecord.
     */
    @Override
    public final long insertOrReplaceStamp(TimedRecord timedRecord) {
        EditRecord record = (EditRecord) timedRecord;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long result = replaceAdapter.insertAndReturnId(record);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }
}
