/*
 * Converts a PipelineTask to and from an Android Bundle, writing the pipeline id, task name and
 * six TaskSchedule fields under fixed keys and reading them back with the same keys.
 */
package com.raltatia;

import android.os.Bundle;

public final class PipelineBundleConverter implements BundleConverter<PipelineTask, Bundle> {


    @Override
    public final Bundle convert(PipelineTask pipelineTask) {

        PipelineTask task = pipelineTask;
        Bundle bundle = new Bundle();

        bundle.putLong("com.raltatia.sdk.data.receiver.SDK_INTENT_EXTRA_PIPELINE_ID", task.pipelineId);
        bundle.putString("com.raltatia.sdk.data.receiver.SDK_INTENT_EXTRA_PIPELINE_TASK", task.taskName);


        TaskSchedule schedule = task.schedule;

        // convert always writes key_initial_delay, so a Bundle made here always takes the rebuild
        // branch in convertBack.
        bundle.putLong("key_initial_delay", schedule.initialDelay);
        bundle.putLong("key_repeat_period", schedule.repeatPeriod);
        bundle.putInt("key_repeat_count", schedule.repeatCount);
        bundle.putLong("key_last_successful_execution_time", schedule.lastSuccessfulExecutionTime);
        bundle.putLong("key_schedule_execution_time", schedule.scheduleExecutionTime);
        bundle.putInt("key_current_execution_count", schedule.currentExecutionCount);

        return bundle;

    }

    @Override
    public final PipelineTask convertBack(Bundle bundle) {

        Bundle source;
        long pipelineId;
        String taskName;
        String taskType;

        TaskSchedule schedule;

        source = bundle;


        // Bundle.getLong and getInt return 0 for a missing key, so absent numeric values read back
        // as 0 instead of failing.
        pipelineId = source.getLong("com.raltatia.sdk.data.receiver.SDK_INTENT_EXTRA_PIPELINE_ID");
        taskName = source.getString("com.raltatia.sdk.data.receiver.SDK_INTENT_EXTRA_PIPELINE_TASK");

        // A missing or null task name becomes the empty string, so PipelineTask never receives
        // null here.
        if (taskName == null) {
            taskType = "";
        } else {
            taskType = taskName;
        }

        // key_initial_delay alone decides the branch; without it TaskSchedule.DEFAULT is used even
        // if other schedule keys exist. Arguments not read from the Bundle are passed as literals.
        if (source.containsKey("key_initial_delay")) {
            schedule = new TaskSchedule(
                    null,
                    source.getLong("key_initial_delay"),
                    source.getLong("key_repeat_period"),
                    source.getInt("key_repeat_count"),
                    source.getLong("key_last_successful_execution_time"),
                    source.getLong("key_schedule_execution_time"),
                    0L,
                    source.getInt("key_current_execution_count"),
                    false,
                    false,
                    7459);
        } else{
            schedule = TaskSchedule.DEFAULT;
        }

        return new PipelineTask(pipelineId, taskType, schedule);
    }
}
