package com.raltatia;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields every job result carries: its id, the task that ran it, the kind of job, where its
 * data goes and when it ended.
 */
public abstract class JobResult {
    public final long id;
    public final long taskId;
    public final String taskName;
    public final String jobType;
    public final String dataEndpoint;
    public final long time;

    protected JobResult(long id, long taskId, String taskName, String jobType, String dataEndpoint, long time) {
        this.id = id;
        this.taskId = taskId;
        this.taskName = taskName;
        this.jobType = jobType;
        this.dataEndpoint = dataEndpoint;
        this.time = time;
    }

    public JSONObject toJson() throws JSONException {
        return ResultJsonMapper.toBaseJson(this);
    }
}
