package com.raltatia;

import org.json.JSONException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * A task the SDK runs: gets its input and listener before execute, reports through the listener.
 */
public abstract class BaseTask {
    public final ResultSink sink;
    public final String name;
    public TaskInput input;
    public AudioRequest listener;
    public long taskId;
    public TaskState state = TaskState.READY;

    public BaseTask(ResultSink sink, String name) {
        this.sink = sink;
        this.name = name;
    }

    public abstract String getTaskName();

    public void execute(long taskId, boolean isBackground, String taskName) throws IOException, InterruptedException,
            InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException,
            JSONException {
        this.taskId = taskId;
        this.state = TaskState.STARTED;
    }
}
