package com.raltatia.sdk.data.task

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.raltatia.AssistantTasks
import com.raltatia.AudioRequest
import com.raltatia.SdkHolder
import com.raltatia.TaskSchedule
import org.json.JSONObject
import java.util.UUID

/**
 * Runs a task on the SDK's executor and broadcasts its output to the assistant's result receiver.
 */
object TaskExecutor {
    const val ACTION_ASSISTANT_RESULT = "com.raltatia.sdk.ACTION_ASSISTANT_RESULT"

    /**
     * The task is audio, or else the AudioRequest with taskId built earlier; an unknown task, or
     * one with no job of its name, does nothing.
     */
    @JvmStatic
    fun execute(audio: AudioRequest?, taskId: Long, params: String?, schedule: TaskSchedule) {
        val core = SdkHolder.core
        val context = core.context ?: return
        val request = audio ?: core.audioCache.values.firstOrNull { it.taskId == taskId } ?: return
        val job = AssistantTasks.jobs[request.name] ?: return
        val run = Runnable {
            val start = SystemClock.elapsedRealtime()
            val output = job(context, JSONObject(params ?: "{}"))
            output.put("assistant_entity_id", UUID.randomUUID().toString())
            output.put("assistant_duration_in_millis", SystemClock.elapsedRealtime() - start)
            val intent = Intent(ACTION_ASSISTANT_RESULT)
                .setPackage(context.packageName)
                .putExtra("ASSISTANT_TASK_NAME", request.name)
                .putExtra("ASSISTANT_RESULT", output.toString())
            context.sendBroadcast(intent)
        }
        if (schedule.initialDelayMs > 0) {
            Handler(Looper.getMainLooper()).postDelayed({ core.executorService().execute(run) }, schedule.initialDelayMs)
        } else {
            core.executorService().execute(run)
        }
    }
}
