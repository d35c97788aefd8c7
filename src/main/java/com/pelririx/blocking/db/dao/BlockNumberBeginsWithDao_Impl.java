/*
 * Maps BlockingNumberBeginsWithModel objects to rows of the block_number_begins_with table and
 * back, using Room helpers on one BlockingDataBase_Impl. insert passes a model to a prepared
 * INSERT OR REPLACE adapter inside a transaction. getAllBeginsWithNumbers runs a plain SELECT and
 * rebuilds one model per cursor row. The blocking reason is stored in the table as its constant
 * name, and two private switch converters write and read it, throwing IllegalArgumentException for
 * any name other than PERSONAL or SPAM. Both public methods call assertNotSuspendingTransaction
 * before touching the database.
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
import com.pelririx.blocking.db.model.BlockingNumberBeginsWithModel;
import com.pelririx.blocking.db.model.BlockingReason;

import java.util.ArrayList;

public final class BlockNumberBeginsWithDao_Impl implements BlockNumberBeginsWithDao {
    /**
     * The insertion adapter and both public methods share this database, and every statement in
     * this class is compiled and run against it.
     */
    public final BlockingDataBase_Impl database;

    /**
     * Built once in the constructor and reused by each insert call, so the INSERT text and its
     * binding order are defined in one place.
     */
    public final EntityInsertionAdapter<BlockingNumberBeginsWithModel> insertionAdapter;

    public BlockNumberBeginsWithDao_Impl(BlockingDataBase_Impl __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<BlockingNumberBeginsWithModel>(__db) {
            @Override
            public String createQuery() {
                // A rowId of 0 becomes NULL through nullif, so SQLite assigns a fresh id. OR
                // REPLACE removes any row that conflicts on the id or on any unique constraint and
                // inserts the new row in its place instead of failing.
                return "INSERT OR REPLACE INTO `block_number_begins_with` (`prefix`,`block_number_begins_with`,`blocking_reason`,`note`,`id`,`timestamp`) VALUES (?,?,?,?,nullif(?, 0),?)";
            }

            // Parameter indexes 1 to 6 must follow the column order listed in createQuery, and
            // each nullable text field gets bindNull when it is null.
            @Override
            public void bind(SupportSQLiteStatement stmt,
                             BlockingNumberBeginsWithModel value) {
                if (value.prefix == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.prefix);
                }
                if (value.blockNumberBeginsWith == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.blockNumberBeginsWith);
                }
                final String _tmp;
                // The reason is stored by constant name, so SPAM is written as the text SPAM.
                // Column 3 has no null branch because the converter either returns a string or
                // throws.
                _tmp = __BlockingReason_enumToString(value.blockingReason);
                stmt.bindString(3, _tmp);
                if (value.note == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.note);
                }
                // For example, rowId 0 inserts under a new id. rowId 12 inserts as id 12, replacing
                // the existing row if id 12 already exists.
                stmt.bindLong(5, value.rowId);
                // Bound unchanged, so the row gets exactly the timestamp the caller set on the
                // model.
                stmt.bindLong(6, value.timestampMillis);
            }
        };
        // Deletion adapter, created but not kept
        new EntityDeletionOrUpdateAdapter<BlockingNumberBeginsWithModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `block_number_begins_with` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             BlockingNumberBeginsWithModel value) {
                stmt.bindLong(1, value.rowId);
            }
        };
        // Update adapter, created but not kept
        new EntityDeletionOrUpdateAdapter<BlockingNumberBeginsWithModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `block_number_begins_with` SET `prefix` = ?,`block_number_begins_with` = ?,`blocking_reason` = ?,`note` = ?,`id` = ?,`timestamp` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             BlockingNumberBeginsWithModel value) {
                if (value.prefix == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.prefix);
                }
                if (value.blockNumberBeginsWith == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.blockNumberBeginsWith);
                }
                final String _tmp;
                _tmp = __BlockingReason_enumToString(value.blockingReason);
                stmt.bindString(3, _tmp);
                if (value.note == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.note);
                }
                stmt.bindLong(5, value.rowId);
                stmt.bindLong(6, value.timestampMillis);
                stmt.bindLong(7, value.rowId);
            }
        };
        // Shared statements, created but not kept
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM block_number_begins_with WHERE prefix LIKE ? AND block_number_begins_with LIKE ?";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE block_number_begins_with SET note = ? WHERE prefix = ? AND block_number_begins_with = ?";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM block_number_begins_with";
                return _query;
            }
        };
    }

    @Override
    public final long insert(BlockingNumberBeginsWithModel numberEntity) {
        // The insert runs in its own transaction. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back. The result is the
        // inserted row id.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long _result = insertionAdapter.insertAndReturnId(numberEntity);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final ArrayList<BlockingNumberBeginsWithModel> getAllBeginsWithNumbers() {
        final String _sql = "SELECT * FROM block_number_begins_with";
        // The query has no placeholders, so the pooled statement is acquired with zero arguments.
        // It goes back to Room's pool through release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop. getColumnIndexOrThrow
            // throws if the table lacks one of these columns, so a schema mismatch fails before
            // any row is built.
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfBlockNumberBeginsWith = CursorUtil.getColumnIndexOrThrow(_cursor, "block_number_begins_with");
            final int _cursorIndexOfBlockingReason = CursorUtil.getColumnIndexOrThrow(_cursor, "blocking_reason");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTimestampMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            // Presized to the row count so adding every row never grows the list. An empty table
            // yields an empty list, never null.
            final ArrayList<BlockingNumberBeginsWithModel> _result = new ArrayList<BlockingNumberBeginsWithModel>(_cursor.getCount());
            // The cursor starts before the first row, so the loop visits each row once and does
            // not run at all when the table is empty.
            while (_cursor.moveToNext()) {
                final BlockingNumberBeginsWithModel _item;
                final String _tmpPrefix;
                if (_cursor.isNull(_cursorIndexOfPrefix)) {
                    _tmpPrefix = null;
                } else {
                    _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
                }
                final String _tmpBlockNumberBeginsWith;
                if (_cursor.isNull(_cursorIndexOfBlockNumberBeginsWith)) {
                    _tmpBlockNumberBeginsWith = null;
                } else {
                    _tmpBlockNumberBeginsWith = _cursor.getString(_cursorIndexOfBlockNumberBeginsWith);
                }
                final BlockingReason _tmpBlockingReason;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfBlockingReason);
                // Converted back by exact, case-sensitive name. A stored value such as spam in
                // lower case makes the converter throw IllegalArgumentException, and the whole
                // call fails.
                _tmpBlockingReason = __BlockingReason_stringToEnum(_tmp);
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                // The constructor takes only the four content fields, so id and timestamp are
                // copied onto the model afterwards.
                _item = new BlockingNumberBeginsWithModel(_tmpPrefix,_tmpBlockNumberBeginsWith,_tmpBlockingReason,_tmpNote);
                final int _tmpRowId;
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                _item.rowId = _tmpRowId;
                final long _tmpTimestampMillis;
                _tmpTimestampMillis = _cursor.getLong(_cursorIndexOfTimestampMillis);
                _item.timestampMillis = _tmpTimestampMillis;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when a conversion throws, so the cursor is closed and the statement
            // released on every path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes each constant as its own name. The default branch throws IllegalArgumentException for
     * any other constant, which aborts insert before setTransactionSuccessful and so rolls back
     * its transaction.
     */
    private String __BlockingReason_enumToString(BlockingReason _value) {
        switch (_value) {
            case PERSONAL: return "PERSONAL";
            case SPAM: return "SPAM";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Inverse of the converter above. Matching is exact, so only the two stored names map back to
     * constants.
     */
    private BlockingReason __BlockingReason_stringToEnum(String _value) {
        switch (_value) {
            case "SPAM": return BlockingReason.SPAM;
            case "PERSONAL": return BlockingReason.PERSONAL;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }
}
