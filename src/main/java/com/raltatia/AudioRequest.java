package com.raltatia;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * One scheduled task: hears the results of its runs and records each finished run in the task
 * store.
 */
public class AudioRequest {
    public final long taskId;
    public final String name;
    public final TaskStore store;
    /** The task's parameters, a JSON object's text, or null. */
    public final String params;
    public final List<TaskResult> results = new ArrayList<>();
    public final List<JobResult> progress = new ArrayList<>();

    public AudioRequest(long taskId, String name, TaskStore store) {
        this(taskId, name, store, null);
    }

    public AudioRequest(long taskId, String name, TaskStore store, String params) {
        this.taskId = taskId;
        this.name = name;
        this.store = store;
        this.params = params;
    }

    public void onResult(TaskResult result) {
        results.add(result);
    }

    public void onProgress(JobResult result) {
        progress.add(result);
    }

    /**
     * Records a finished job's result under key.
     */
    public void onComplete(String key, JobResult result) {
        if (store == null) {
            return;
        }
        String data;
        try {
            data = result.toJson().toString();
        } catch (JSONException e) {
            data = null;
        }
        store.insertTask(new TaskResultRecord(), new TaskResultRecord(0L, taskId, key, result.time, data).toContentValues());
    }

    public void onCompleted(String taskName, TaskResult result) {
        if (result == null || store == null) {
            return;
        }
        String data;
        try {
            data = result.toJson().toString();
        } catch (JSONException e) {
            data = null;
        }
        store.insertTask(new TaskResultRecord(), new TaskResultRecord(0L, taskId, taskName, result.time, data).toContentValues());
    }
}
