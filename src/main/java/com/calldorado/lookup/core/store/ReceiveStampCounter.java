/*
 * Extends the forwarding store over a ReceiveStampDaoImpl and adds one raw Room count query. It
 * keeps its own typed reference to the same DAO so it can reach that DAO's RoomDatabase.
 */
package com.calldorado.lookup.core.store;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.calldorado.lookup.core.ForwardingStore;
import com.calldorado.lookup.db.ReceiveStampDaoImpl;

public final class ReceiveStampCounter extends ForwardingStore {
    public ReceiveStampCounter(ReceiveStampDaoImpl database) {
        super(database);
        this.database = database;
    }

    // Counts stamps newer than startTime that have a copy and whose direction contains param.
    public final int countReceived(String param, long startTime) {
        ReceiveStampDaoImpl database = this.database;
        // The pattern wraps param in wildcards, so "in" also matches "inbound", and any % or _
        // inside param acts as a wildcard. The 2 is the number of bound arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM receive_stamp WHERE app_dau > ? AND copy IS NOT NULL AND direction LIKE '%' || ? || '%'",
                2);
        query.bindLong(1, startTime);
        query.bindString(2, param);
        // Room throws here if the call is made inside a suspending transaction, because this query
        // blocks.
        database.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = database.database;
        int count = 0;
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // COUNT(*) returns one row, so the zero fallback applies only if the cursor is empty.
            return cursor.moveToFirst() ? cursor.getInt(0) : count;
        } finally {
            // The cursor is closed and the query is released back to Room's pool even if reading
            // throws.
            cursor.close();
            query.release();
        }
    }

    public final ReceiveStampDaoImpl database;
}
