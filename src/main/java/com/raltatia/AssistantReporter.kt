package com.raltatia

import android.content.Context
import com.raltatia.sdk.api.RaltatiaAssistant
import com.raltatia.sdk.api.models.AssistantResult
import com.raltatia.sdk.data.task.TaskExecutor

/**
 * Starts the manual assistant analysis and hands its result to the host's listener.
 */
class AssistantReporter {
    @Volatile
    var listener: ((AssistantResult) -> Unit)? = null

    fun reportResult(result: () -> AssistantResult) {
        listener?.invoke(result())
    }

    /**
     * Registers the result receiver and runs the configured "manual_core_assistant" task; when the
     * config lists no such task, the listener hears an Error at once.
     */
    fun start(context: Context, listener: (AssistantResult) -> Unit) {
        this.listener = listener
        val core = SdkHolder.core
        core.init(context)
        val name = "manual_core_assistant"
        val audioRequest = core.tasks.read { find { it.name == name }?.let(core.audioCache::get) }
            ?: core.config().config.tasks.items.firstOrNull { it.name == name }?.let(core.audioRequests()::create)
        if (audioRequest == null) {
            reportResult { AssistantResult.Error() }
            return
        }
        val receiver = synchronized(core) {
            core.resultReceiver ?: AssistantResultReceiver(core.executorService()).also { core.resultReceiver = it }
        }
        receiver.start(context, RaltatiaAssistant.ManualAssistantCallback())
        TaskExecutor.execute(audioRequest, audioRequest.taskId, audioRequest.params, TaskSchedule.DEFAULT)
    }
}
