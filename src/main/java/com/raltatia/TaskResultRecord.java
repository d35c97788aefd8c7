package com.raltatia;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * One finished task run: the task's id and name, when it ended and its result as JSON.
 */
public final class TaskResultRecord implements TaskRecord {
    public static final String TABLE = "task_results";
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE
            + " (id INTEGER PRIMARY KEY AUTOINCREMENT, task_id INTEGER, task_name TEXT,"
            + " time_in_millis INTEGER, data TEXT)";

    public final long id;
    public final long taskId;
    public final String taskName;
    public final long timeInMillis;
    public final String data;

    public TaskResultRecord() {
        this(0L, 0L, null, 0L, null);
    }

    public TaskResultRecord(long id, long taskId, String taskName, long timeInMillis, String data) {
        this.id = id;
        this.taskId = taskId;
        this.taskName = taskName;
        this.timeInMillis = timeInMillis;
        this.data = data;
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("task_id", taskId);
        values.put("task_name", taskName);
        values.put("time_in_millis", timeInMillis);
        values.put("data", data);
        return values;
    }

    @Override
    public String getTableName() {
        return TABLE;
    }

    @Override
    public TaskRecord fromCursor(Cursor cursor) {
        return new TaskResultRecord(
                cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                cursor.getLong(cursor.getColumnIndexOrThrow("task_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("task_name")),
                cursor.getLong(cursor.getColumnIndexOrThrow("time_in_millis")),
                cursor.getString(cursor.getColumnIndexOrThrow("data")));
    }

    @Override
    public String extractNames(Cursor cursor) {
        return cursor.getString(0);
    }

    @Override
    public Object extractTaskId(Cursor cursor) {
        return cursor.getLong(0);
    }
}
