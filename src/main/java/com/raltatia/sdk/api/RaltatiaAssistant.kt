/*
 * Turns the JSON output of manual assistant tasks into an AssistantResult and hands it to the core
 * assistant. ManualAssistantCallback dispatches on the task type. A core assistant result whose
 * "assistant_results" array is present but empty starts the HTTP head latency task instead of
 * reporting anything. Any other core result, and every latency result, is reported through
 * reportResult, and then the shared resultReceiver on SdkHolder.core is stopped, after being
 * created first if it was null. reportResult parses each array entry with AnalysisResultParser and
 * drops the entries it rejects.
 */
package com.raltatia.sdk.api

import com.raltatia.AssistantResultReceiver
import com.raltatia.AudioRequest
import com.raltatia.SdkHolder
import com.raltatia.TaskSchedule
import com.raltatia.sdk.api.models.AssistantAnalysisResult
import com.raltatia.sdk.api.models.AssistantResult
import com.raltatia.sdk.data.task.TaskExecutor
import org.json.JSONObject

object RaltatiaAssistant {
    /**
     * Parses the assistant results from the task output and reports them.
     */
    private fun reportResult(
        json: JSONObject,
        entityId: String,
        durationInMillis: Long
    ) {
        // Example: an array of three entries where one lacks result_code gives two issues and so
        // IssuesFound; an absent array, or one where every entry is rejected, falls to NoIssues.
        val result =
            json.optJSONArray("assistant_results")
                ?.let { array ->
                    (0 until array.length())
                        .mapNotNull { index ->
                            array.optJSONObject(index)?.let(AnalysisResultParser)
                        }
                }
                ?.let(::ArrayList)
                ?.takeIf { it.isNotEmpty() }
                ?.let { list ->
                    AssistantResult.IssuesFound(
                        issues = list,
                        durationInMillis = durationInMillis,
                        entityId = entityId,
                    )
                }
                ?: AssistantResult.NoIssues(durationInMillis, entityId)
        // The finished result is handed over wrapped in a lambda that just returns it.
        SdkHolder.core.assistant().reportResult { result }
    }

    /**
     * Parses a single entry of the assistant results.
     */
    object AnalysisResultParser : (JSONObject) -> AssistantAnalysisResult? {
        /**
         * Entries that fromJson rejects become null here, and the mapNotNull in reportResult skips
         * them.
         */
        override fun invoke(json: JSONObject): AssistantAnalysisResult? =
            AssistantAnalysisResult.fromJson(json)
    }

    /**
     * Handles the results of the manual assistant tasks.
     */
    class ManualAssistantCallback : TaskResultCallback {

        override fun onTaskResult(
            durationInMillis: Long,
            type: String,
            json: String,
            entityId: String,
        ) {
            // Any other type string matches no branch and is dropped without a report.
            when (type) {
                "manual_core_assistant" -> {
                    val jsonObj = JSONObject(json)
                    // optJSONArray gives null when the key is absent. reportResult then
                    // treats a missing array as no issues.
                    val results = jsonObj.optJSONArray("assistant_results")
                    // Only a present but empty array takes this branch; for a missing array the
                    // null compares unequal to 0, so control goes to the else branch.
                    if (results?.length() == 0) {
                        // trigger only own http head latency test
                        val name = "manual_http_head_latency_assistant"
                        val schedule = TaskSchedule.DEFAULT
                        SdkHolder.core.run {
                            // A cached request for a stored task with this name is preferred; a
                            // new one is built from the configured task items only when that
                            // lookup yields null.
                            val audioRequest: AudioRequest? = taskStore().run {
                                tasks.read {
                                    find { it.name == name }?.let(audioCache::get)
                                }
                            } ?: run {
                                config().config.tasks.items
                                    .firstOrNull { it.name == name }
                                    ?.let(audioRequests()::create)
                            }
                            // When neither source knows the task, nothing runs and no result is
                            // reported for this core run.
                            if (audioRequest != null) {
                                // run the latency task
                                TaskExecutor.execute(
                                    audio = null,
                                    taskId = audioRequest.taskId,
                                    params = audioRequest.params,
                                    schedule = schedule,
                                )
                            }
                        }
                    } else {
                        reportResult(jsonObj, entityId, durationInMillis)
                        // the analysis ended, stop the receiver
                        SdkHolder.core.run {
                            // The receiver is created lazily after initialize(), which is what
                            // lets the following !! hold.
                            if (resultReceiver == null) {
                                initialize()
                                resultReceiver = AssistantResultReceiver(executorService())
                            }
                            resultReceiver!!.stop(this@ManualAssistantCallback)
                        }
                    }
                }
                "manual_http_head_latency_assistant" -> {
                    val jsonObj = JSONObject(json)
                    // No empty-array check is made here, so an empty or missing array is reported
                    // as NoIssues.
                    reportResult(jsonObj, entityId, durationInMillis)

                    SdkHolder.core.run {
                        if (resultReceiver == null) {
                            initialize()
                            resultReceiver = AssistantResultReceiver(executorService())
                        }
                        resultReceiver!!.stop(this@ManualAssistantCallback)
                    }
                }
            }
        }
    }

    /**
     * Implemented by ManualAssistantCallback, which receives the task type, its raw JSON output,
     * the elapsed time and the entity id.
     */
    interface TaskResultCallback {

        /**
         * Called with the result of an executed task.
         */
        fun onTaskResult(durationInMillis: Long, type: String, json: String, entityId: String)
    }

    interface Listener {
        fun onComplete()
    }
}
