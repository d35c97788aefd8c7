package com.raltatia;

import android.database.Cursor;

/**
 * A row type of the task store: names its table and reads its rows.
 */
public interface TaskRecord {
    String getTableName();

    TaskRecord fromCursor(Cursor cursor);

    String extractNames(Cursor cursor);

    Object extractTaskId(Cursor cursor);
}
