/*
 * Adds a lookup of one audio_name row by its delivery_internal value, on top of a forwarding store
 * built around the same DAO. The lookup uses the DAO's Room database: it acquires a pooled query,
 * binds the argument, runs the query, and maps the first row into an AudioNameEntity. It returns
 * null when no row matches, and the cursor and query are always released in a finally block.
 */
package com.calldorado.lookup.audio.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.calldorado.lookup.core.ForwardingStore;
import com.calldorado.lookup.core.util.AudioNameEntity;

public final class AudioNameLookupDao extends ForwardingStore {
    /**
     * The same DAO passed to the superclass; its database field is what the lookup queries.
     */
    public final AudioNameDao_Impl database;

    public AudioNameLookupDao(AudioNameDao_Impl audioNameDao) {
        super(audioNameDao);
        this.database = audioNameDao;
    }

    public final AudioNameEntity findByDeliveryInternal(String deliveryInternal) {
        AudioNameEntity localStoreEntity;
        AudioNameDao_Impl audioNameDao_Impl = this.database;
        // getClass() is called only so that a null DAO throws NullPointerException before any
        // query is built.
        audioNameDao_Impl.getClass();
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM audio_name WHERE delivery_internal = ?", 1);
        // Under =, SQL NULL never equals anything, so a null argument matches no row and the
        // method returns null.
        if (deliveryInternal == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, deliveryInternal);
        }
        audioNameDao_Impl.database.assertNotSuspendingTransaction();
        // The cursor comes back uncopied and without a cancellation signal.
        Cursor query = DBUtil.query(audioNameDao_Impl.database, acquire, false, null);
        try {
            // Columns are looked up by name, so a missing column throws IllegalArgumentException
            // instead of misreading the data.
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
            // When several rows share the value, only the first one SQLite returns is mapped.
            if (query.moveToFirst()) {
                long j = query.getLong(columnIndexOrThrow);
                // Only delivery_internal keeps SQL NULL as a Java null; the other columns are read
                // as primitives.
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                double d = query.getDouble(columnIndexOrThrow3);
                double d2 = query.getDouble(columnIndexOrThrow4);
                double d3 = query.getDouble(columnIndexOrThrow5);
                long j2 = query.getLong(columnIndexOrThrow6);
                long j3 = query.getLong(columnIndexOrThrow7);
                int i = query.getInt(columnIndexOrThrow8);
                int i2 = query.getInt(columnIndexOrThrow9);
                int i3 = query.getInt(columnIndexOrThrow10);
                double d4 = query.getDouble(columnIndexOrThrow11);
                double d5 = query.getDouble(columnIndexOrThrow12);
                float f = query.getFloat(columnIndexOrThrow13);
                long j4 = query.getLong(columnIndexOrThrow14);
                localStoreEntity = new AudioNameEntity(j, string, d, d2, d3, j2, j3, i, i2, i3, d4, d5, f, j4);
            } else {
                localStoreEntity = null;
            }
            return localStoreEntity;
        } finally {
            // Closes the cursor and returns the query to Room's pool even when mapping throws.
            query.close();
            acquire.release();
        }
    }
}
