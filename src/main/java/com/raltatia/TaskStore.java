package com.raltatia;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored task rows, one table per TaskRecord type. SqlTaskStore holds them in this process;
 * TaskContentStore reaches the same tables through TaskStoreProvider.
 */
public interface TaskStore {
    void insertTask(TaskRecord task, ContentValues values);

    ArrayList<TaskRecord> queryTasks(TaskRecord task, List<String> columns, List<String> values);

    ArrayList<String> queryTaskNames(TaskRecord task);

    ArrayList<Object> getTaskIds(TaskRecord task, List<String> columns, List<String> values);

    long updateById(TaskRecord task, ContentValues values, long id);

    int deleteOlderThan(TaskRecord task, long timeInMillis);

    int deleteByIds(TaskRecord task, List<?> ids);

    int deleteWhereIn(TaskRecord task, String columnName, List<?> values);

    Object findById(TaskRecord task, long id);
}
