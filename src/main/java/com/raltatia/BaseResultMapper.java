package com.raltatia;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns one kind of job result into JSON and back; unlike ResultJsonMapper, a missing id, task,
 * job type or time is an error.
 */
public abstract class BaseResultMapper<T extends JobResult> {

    public static final class BaseFields {
        public final long id;
        public final long taskId;
        public final String taskName;
        public final String jobType;
        public final String dataEndpoint;
        public final long timeOfResult;

        public BaseFields(long id, long taskId, String taskName, String jobType, String dataEndpoint, long timeOfResult) {
            this.id = id;
            this.taskId = taskId;
            this.taskName = taskName;
            this.jobType = jobType;
            this.dataEndpoint = dataEndpoint;
            this.timeOfResult = timeOfResult;
        }
    }

    public abstract Object toJson(Object result);

    public abstract Object fromJson(Object json);

    public static JSONObject toBaseJson(JobResult result) throws JSONException {
        return ResultJsonMapper.toBaseJson(result);
    }

    public static BaseFields parseBaseFields(JSONObject json) throws JSONException {
        return new BaseFields(json.getLong("id"), json.getLong("task_id"), json.getString("task_name"),
                json.getString("job_type"), json.optString("data_endpoint", null), json.getLong("time"));
    }
}
