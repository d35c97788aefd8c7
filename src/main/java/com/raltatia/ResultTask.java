package com.raltatia;

import com.raltatia.sdk.api.RaltatiaAssistant;

/**
 * Hands one received assistant result to every callback the receiver holds.
 */
public final class ResultTask implements Runnable {
    private final AssistantResultReceiver receiver;
    private final String jobName;
    private final String json;
    private final long durationMillis;
    private final String entityId;

    public ResultTask(AssistantResultReceiver receiver, String jobName, String json, long durationMillis, String entityId) {
        this.receiver = receiver;
        this.jobName = jobName;
        this.json = json;
        this.durationMillis = durationMillis;
        this.entityId = entityId;
    }

    @Override
    public void run() {
        for (Object entry : receiver.resultEntries) {
            ((RaltatiaAssistant.TaskResultCallback) entry)
                    .onTaskResult(durationMillis, jobName, json, entityId != null ? entityId : "");
        }
    }
}
