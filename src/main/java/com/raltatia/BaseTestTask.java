package com.raltatia;

import android.util.Log;

import org.json.JSONException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * A network test run as a task: execute looks up the configured test of its name; sendEvent and
 * reportError go to the task's event log.
 */
public abstract class BaseTestTask extends BaseTask {
    public final TaskRepository requestedTestParams;
    public final TaskEventsHelper taskEventsHelper;
    public final TimeUnit timeUnit;
    public TaskRequest taskItem;
    public String taskName;
    public String dataEndpoint;
    public volatile boolean connectionChanged;
    private long jobId;

    public BaseTestTask(RRTestResults rrTestResults, ResultSink sink, DateFormatter clock, TaskRepository requestedTestParams,
                        TaskEventsHelper taskEventsHelper, DateTimeRepository dateTimeRepository, TimeUnit timeUnit, String name) {
        super(sink, name);
        this.requestedTestParams = requestedTestParams;
        this.taskEventsHelper = taskEventsHelper;
        this.timeUnit = timeUnit;
    }

    public abstract String getResponseKey();

    @Override
    public String getTaskName() {
        return taskName;
    }

    @Override
    public void execute(long taskId, boolean isBackground, String taskName) throws IOException, InterruptedException,
            InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException,
            JSONException {
        super.execute(taskId, isBackground, taskName);
        this.taskName = taskName;
        this.jobId = System.currentTimeMillis();
        this.taskItem = requestedTestParams.get(taskName);
        this.dataEndpoint = taskItem.testConfig.dataEndpoint;
    }

    public long getJobId() {
        return jobId;
    }

    public void finish(long taskId) {
        state = TaskState.COMPLETED;
    }

    public static void sendEvent(BaseTestTask task, String event) {
        task.taskEventsHelper.onEvent(task.taskName, event);
    }

    public void reportError(Exception error, EventData.Entry[] entries) {
        Log.w("RaltatiaSdk", taskName + " " + Arrays.toString(entries), error);
        taskEventsHelper.onEvent(taskName, "ERROR");
    }
}
