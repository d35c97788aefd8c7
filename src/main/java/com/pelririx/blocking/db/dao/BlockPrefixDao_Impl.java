/*
 * Keeps blocked prefixes in the block_country table. findPrefix looks one up by exact text, insert
 * adds a row through a prepared INSERT OR IGNORE adapter, and delete removes rows by prefix
 * through a reusable shared statement. insert and delete each run in their own transaction, which
 * endTransaction rolls back if the statement throws before setTransactionSuccessful. The insertion
 * adapter and the delete statement are built once in the constructor and reused by every call.
 */
package com.pelririx.blocking.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelririx.blocking.db.BlockingDataBase_Impl;
import com.pelririx.blocking.db.model.BlockingPrefixModel;

public final class BlockPrefixDao_Impl implements BlockPrefixDao {
    public final BlockingDataBase_Impl database;

    public final EntityInsertionAdapter<BlockingPrefixModel> insertionAdapter;

    /**
     * Compiled once and handed out by acquire, so delete must give it back with release after each
     * use.
     */
    public final SharedSQLiteStatement deleteByPrefixStatement;

    public BlockPrefixDao_Impl(BlockingDataBase_Impl __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<BlockingPrefixModel>(__db) {
            @Override
            public String createQuery() {
                // nullif turns rowId 0 into NULL, so SQLite assigns a new id. OR IGNORE skips a
                // row that conflicts on the id or on a unique constraint and leaves the existing
                // row as it was, unlike the REPLACE used for block_number_begins_with.
                return "INSERT OR IGNORE INTO `block_country` (`prefix`,`id`,`timestamp`) VALUES (?,nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             BlockingPrefixModel value) {
                if (value.blockPrefix == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.blockPrefix);
                }
                // For example, rowId 0 gets a fresh id. rowId 7 inserts as id 7, or is skipped
                // without error if id 7 already exists.
                stmt.bindLong(2, value.rowId);
                stmt.bindLong(3, value.timestampMillis);
            }
        };
        // Deletion adapter, created but not kept
        new EntityDeletionOrUpdateAdapter<BlockingPrefixModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `block_country` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             BlockingPrefixModel value) {
                stmt.bindLong(1, value.rowId);
            }
        };
        // Update adapter, created but not kept
        new EntityDeletionOrUpdateAdapter<BlockingPrefixModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `block_country` SET `prefix` = ?,`id` = ?,`timestamp` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             BlockingPrefixModel value) {
                if (value.blockPrefix == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.blockPrefix);
                }
                stmt.bindLong(2, value.rowId);
                stmt.bindLong(3, value.timestampMillis);
                stmt.bindLong(4, value.rowId);
            }
        };
        this.deleteByPrefixStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM block_country WHERE prefix = ?";
                return _query;
            }
        };
    }

    @Override
    public final BlockingPrefixModel findPrefix(String code) {
        // Exact equality on prefix. LIMIT 1 keeps only the first match when several rows share a
        // prefix.
        final String _sql = "SELECT * FROM block_country WHERE prefix = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code binds SQL NULL, and prefix = NULL is never true, so the lookup finds no row
        // and returns null.
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Indexes are resolved before moveToFirst, so a missing column throws even when no row
            // matches.
            final int _cursorIndexOfBlockPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTimestampMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final BlockingPrefixModel _result;
            if (_cursor.moveToFirst()) {
                final String _tmpCurrentBlockPrefix;
                if (_cursor.isNull(_cursorIndexOfBlockPrefix)) {
                    _tmpCurrentBlockPrefix = null;
                } else {
                    _tmpCurrentBlockPrefix = _cursor.getString(_cursorIndexOfBlockPrefix);
                }
                // The model is built from the prefix alone, and id and timestamp are set on it
                // afterwards.
                _result = new BlockingPrefixModel(_tmpCurrentBlockPrefix);
                final int _tmpRowId;
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                _result.rowId = _tmpRowId;
                final long _tmpTimestampMillis;
                _tmpTimestampMillis = _cursor.getLong(_cursorIndexOfTimestampMillis);
                _result.timestampMillis = _tmpTimestampMillis;
            } else {
                // When no row matches, the result is null rather than an empty model, so callers
                // test for null to learn the prefix is absent.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final long insert(BlockingPrefixModel t) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long _result = insertionAdapter.insertAndReturnId(t);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final int delete(String currentBlockPrefix) {
        database.assertNotSuspendingTransaction();
        // acquire may return the same compiled statement across calls, so the argument is bound
        // again each time before executing.
        final SupportSQLiteStatement _stmt = deleteByPrefixStatement.acquire();
        int _argIndex = 1;
        // As in findPrefix, a null prefix matches nothing, so the call deletes no rows and returns
        // 0.
        if (currentBlockPrefix == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, currentBlockPrefix);
        }
        try {
            database.beginTransaction();
            try {
                // Returns the number of rows removed, for example 2 if two rows held the same
                // prefix and 0 if none did.
                final int _result = _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return _result;
            } finally {
                database.endTransaction();
            }
        } finally {
            // Released in the outer finally so the shared statement is returned even when the
            // transaction throws.
            deleteByPrefixStatement.release(_stmt);
        }
    }
}
