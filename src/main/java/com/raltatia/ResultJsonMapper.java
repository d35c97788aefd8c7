package com.raltatia;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns one kind of job result into JSON and back; the common fields use the keys written by
 * toBaseJson.
 */
public abstract class ResultJsonMapper<T extends JobResult> {

    public static final class BaseFields {
        public final long id;
        public final long taskId;
        public final String taskName;
        public final String jobType;
        public final String endpoint;
        public final long time;

        public BaseFields(long id, long taskId, String taskName, String jobType, String endpoint, long time) {
            this.id = id;
            this.taskId = taskId;
            this.taskName = taskName;
            this.jobType = jobType;
            this.endpoint = endpoint;
            this.time = time;
        }
    }

    public abstract Object serialize(Object result);

    public abstract Object deserialize(Object json);

    public static JSONObject toBaseJson(JobResult result) throws JSONException {
        return new JSONObject()
                .put("id", result.id)
                .put("task_id", result.taskId)
                .put("task_name", result.taskName)
                .put("job_type", result.jobType)
                .put("data_endpoint", result.dataEndpoint)
                .put("time", result.time);
    }

    /**
     * Missing ids and time read as 0, missing names as "".
     */
    public static BaseFields readBase(JSONObject json) {
        return new BaseFields(json.optLong("id"), json.optLong("task_id"), json.optString("task_name"),
                json.optString("job_type"), json.optString("data_endpoint"), json.optLong("time"));
    }
}
