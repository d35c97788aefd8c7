package com.pelririx.blocking.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelririx.blocking.db.BlockingDataBase_Impl;
import com.pelririx.blocking.db.model.BlockingExactNumberModel;
import com.pelririx.blocking.db.model.BlockingReason;

import java.util.ArrayList;

/**
 * Room DAO for BlockingExactNumberModel rows, which are stored in the table block_exact_number.
 */
public final class BlockExactNumberDao_Impl implements BlockExactNumberDao {
    public final BlockingDataBase_Impl database;

    public final EntityInsertionAdapter<BlockingExactNumberModel> insertionAdapter;

    public final SharedSQLiteStatement deleteStatement;

    public final SharedSQLiteStatement updateNoteStatement;

    public BlockExactNumberDao_Impl(BlockingDataBase_Impl __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<BlockingExactNumberModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `block_exact_number` (`prefix`,`phone_number`,`contact_name`,`blocking_reason`,`note`,`id`,`timestamp`) VALUES (?,?,?,?,?,nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BlockingExactNumberModel value) {
                stmt.bindString(1, value.prefix);
                stmt.bindString(2, value.phoneNumber);
                if (value.contactName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.contactName);
                }
                stmt.bindString(4, value.blockingReason.name());
                stmt.bindString(5, value.note);
                stmt.bindLong(6, value.rowId);
                stmt.bindLong(7, value.timestampMillis);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM block_exact_number WHERE prefix = ? AND phone_number = ?";
            }
        };
        this.updateNoteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE block_exact_number SET note = ? WHERE prefix = ? AND phone_number = ?";
            }
        };
    }

    @Override
    public final long insert(BlockingExactNumberModel t) {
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
    public final BlockingExactNumberModel findExactNumber(String prefix, String phoneNumber) {
        ArrayList<BlockingExactNumberModel> rows = query("SELECT * FROM block_exact_number WHERE prefix = ? AND phone_number = ? LIMIT 1", prefix, phoneNumber);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public final int countExactNumber(String prefix, String phoneNumber) {
        return update(deleteStatement, prefix, phoneNumber);
    }

    @Override
    public final int countExactNumberWithExtra(String prefix, String phoneNumber, String note) {
        return update(updateNoteStatement, note, prefix, phoneNumber);
    }

    @Override
    public final ArrayList<BlockingExactNumberModel> getAllExactNumbers() {
        return query(Queries.ALL_EXACT_NUMBERS);
    }

    private int update(SharedSQLiteStatement statement, String... args) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = statement.acquire();
        for (int i = 0; i < args.length; i++) {
            _stmt.bindString(i + 1, args[i]);
        }
        try {
            database.beginTransaction();
            try {
                final int _result = _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return _result;
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(_stmt);
        }
    }

    private ArrayList<BlockingExactNumberModel> query(String sql, String... args) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            _statement.bindString(i + 1, args[i]);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
            final int _cursorIndexOfBlockingReason = CursorUtil.getColumnIndexOrThrow(_cursor, "blocking_reason");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTimestampMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final ArrayList<BlockingExactNumberModel> _result = new ArrayList<BlockingExactNumberModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BlockingExactNumberModel _item = new BlockingExactNumberModel(
                        _cursor.getString(_cursorIndexOfPrefix),
                        _cursor.getString(_cursorIndexOfPhoneNumber),
                        _cursor.isNull(_cursorIndexOfContactName) ? null : _cursor.getString(_cursorIndexOfContactName),
                        BlockingReason.valueOf(_cursor.getString(_cursorIndexOfBlockingReason)),
                        _cursor.getString(_cursorIndexOfNote));
                _item.rowId = _cursor.getInt(_cursorIndexOfRowId);
                _item.timestampMillis = _cursor.getLong(_cursorIndexOfTimestampMillis);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
