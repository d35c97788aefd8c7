/*
 * Stores and looks up safe-list phone numbers through Room. The constructor builds an insertion
 * adapter that maps a SafeListNumber's six fields onto numbered placeholders. insert runs that
 * adapter inside a transaction and returns the row id. findSafeListEntry binds prefix, number and
 * profile into a pooled query and rebuilds at most one entity from the cursor. Both methods use
 * the same database object and call its suspending-transaction check before touching it.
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
import com.pelririx.blocking.db.model.SafeListNumber;

public final class SafeListDao_Impl implements SafeListDao {
    /**
     * Every adapter and statement built in the constructor is tied to this same database; both
     * public methods open their transaction or cursor on it.
     */
    public final BlockingDataBase_Impl database;
    /**
     * The only adapter kept in a field; insert is its one user in this class.
     */
    public final EntityInsertionAdapter insertionAdapter;

    public SafeListDao_Impl(BlockingDataBase_Impl roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object safeListNumber) {
                // Placeholders are bound in the order of the column list in createQuery: prefix,
                // phone_number, block_profile, contact_name, id, timestamp. Null strings and a
                // null profile become SQL NULL instead of failing.
                SafeListNumber safeListNumber2 = (SafeListNumber) safeListNumber;
                String str = safeListNumber2.prefix;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                String str2 = safeListNumber2.phoneNumber;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str2);
                }
                Integer num = safeListNumber2.blockProfile;
                if (num == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    // The Integer profile is unboxed and widened to the long that bindLong takes.
                    supportSQLiteStatement.bindLong(3, num.intValue());
                }
                String str3 = safeListNumber2.contactName;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str3);
                }
                // rowId fills the nullif(?, 0) placeholder, so a rowId of 0 is written as NULL for
                // id, while a rowId of 7 is written as 7.
                supportSQLiteStatement.bindLong(5, safeListNumber2.rowId);
                supportSQLiteStatement.bindLong(6, safeListNumber2.timestampMillis);
            }

            @Override
            public final String createQuery() {
                // OR IGNORE makes SQLite skip a row that hits a constraint conflict instead of
                // raising an error, so such a row leaves the table unchanged.
                return "INSERT OR IGNORE INTO `safe_list` (`prefix`,`phone_number`,`block_profile`,`contact_name`,`id`,`timestamp`) VALUES (?,?,?,?,nullif(?, 0),?)";
            }
        };
        // The remaining adapters and statements are built but not kept.
        new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object safeListNumber) {
                supportSQLiteStatement.bindLong(1, ((SafeListNumber) safeListNumber).rowId);
            }

            @Override
            public final String createQuery() {
                return "DELETE FROM `safe_list` WHERE `id` = ?";
            }
        };
        new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object safeListNumber) {
                SafeListNumber safeListNumber2 = (SafeListNumber) safeListNumber;
                String str = safeListNumber2.prefix;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                String str2 = safeListNumber2.phoneNumber;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str2);
                }
                Integer num = safeListNumber2.blockProfile;
                if (num == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, num.intValue());
                }
                String str3 = safeListNumber2.contactName;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str3);
                }
                supportSQLiteStatement.bindLong(5, safeListNumber2.rowId);
                supportSQLiteStatement.bindLong(6, safeListNumber2.timestampMillis);
                supportSQLiteStatement.bindLong(7, safeListNumber2.rowId);
            }

            @Override
            public final String createQuery() {
                return "UPDATE OR ABORT `safe_list` SET `prefix` = ?,`phone_number` = ?,`block_profile` = ?,`contact_name` = ?,`id` = ?,`timestamp` = ? WHERE `id` = ?";
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override
            public final String createQuery() {
                return "DELETE FROM safe_list WHERE prefix = ? AND phone_number = ? AND block_profile = ?";
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override
            public final String createQuery() {
                return "DELETE FROM safe_list WHERE block_profile = ?";
            }
        };
    }

    @Override
    public final long insert(SafeListNumber obj) {
        SafeListNumber safeListNumber = (SafeListNumber) obj;
        // Throws if the current thread is inside a suspending Room transaction, where this
        // blocking call is not allowed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Gives the id of the inserted row, or -1 when OR IGNORE skipped the row.
            long insertAndReturnId = this.insertionAdapter.insertAndReturnId(safeListNumber);
            // Must run before endTransaction, which otherwise rolls the insert back; an exception
            // from the insert skips this line and so also rolls back.
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final SafeListNumber findSafeListEntry(String str, String str2, Integer num) {
        SafeListNumber safeListNumber;
        // Pooled query sized for three arguments; it has to be released after use, which the
        // finally block does.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM safe_list WHERE prefix = ? AND phone_number = ? AND block_profile = ? LIMIT 1", 3);
        // SQL's = never matches NULL, so a null prefix, number or profile makes the lookup find no
        // row and return null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        if (num == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindLong(3, num.intValue());
        }
        this.database.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and with no cancellation signal.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // missing column throws here.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "prefix");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "phone_number");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "block_profile");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "contact_name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
            // LIMIT 1 leaves at most one row; with no row the method returns null.
            if (query.moveToFirst()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                Integer valueOf = query.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow3));
                safeListNumber = new SafeListNumber(string, string2, valueOf, query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                // id and timestamp are set after construction because the constructor takes only
                // the other four columns.
                safeListNumber.rowId = query.getInt(columnIndexOrThrow5);
                safeListNumber.timestampMillis = query.getLong(columnIndexOrThrow6);
            } else {
                safeListNumber = null;
            }
            return safeListNumber;
        } finally {
            // The cursor is closed and the query returned to the pool even when reading throws.
            query.close();
            acquire.release();
        }
    }
}
