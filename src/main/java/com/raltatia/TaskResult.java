package com.raltatia;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What one task run produced: its id, when it ended and its name.
 */
public class TaskResult {
    public final long taskId;
    public final long time;
    public final String name;

    public TaskResult(long taskId, long time, String name) {
        this.taskId = taskId;
        this.time = time;
        this.name = name;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("task_id", taskId).put("time", time).put("name", name);
    }
}
