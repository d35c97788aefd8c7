package com.raltatia

import android.content.Context
import android.os.Bundle

/**
 * Carries out what a bundle sent to TaskSdkService or ExecutingJobService asks for.
 */
object SdkActionHandler {
    const val CONSENT_GIVEN = "CONSENT_GIVEN"
    const val GDPR_CONSENT_GIVEN = "gdpr_consent_given"

    @JvmStatic
    fun handle(context: Context, bundle: Bundle?) {
        val core = SdkHolder.core
        core.init(context)
        when (BundleUtil.get(bundle)) {
            SdkAction.SET_CONSENT -> {
                val given = bundle!!.getBoolean(CONSENT_GIVEN, false)
                core.prefs().store.putBoolean(GDPR_CONSENT_GIVEN, given)
                if (given) {
                    rescheduleTasks(context)
                } else {
                    core.stopMonitoring()
                    core.taskStore().deleteOlderThan(TaskResultRecord(), Long.MAX_VALUE)
                }
            }
            SdkAction.RESCHEDULE_TASKS -> rescheduleTasks(context)
            null -> Unit
        }
    }

    private fun rescheduleTasks(context: Context) {
        val core = SdkHolder.core
        if (!core.prefs().store.getBoolean(GDPR_CONSENT_GIVEN)) {
            return
        }
        core.startMonitoring()
        runConfigFetch(core)
        runServerResponseTests(context, core)
    }

    /**
     * Runs each configured task with a server response test, at most once per its repeat period;
     * the result is recorded in the task store.
     */
    private fun runServerResponseTests(context: Context, core: SdkCore) {
        val store = core.prefs().store
        for (request in core.config().config.tasks.items) {
            val lastRunKey = request.name + "_last_run"
            if (request.testConfig.serverResponseConfig == null ||
                System.currentTimeMillis() - store.getLong(lastRunKey) < request.testConfig.repeatPeriodMs) {
                continue
            }
            store.putLong(lastRunKey, System.currentTimeMillis())
            val task = ThroughputTestTask(context, ThroughputTestRepository(ThreadRegistry(), PacketProvider()), DateFormatter(),
                EncryptionHelper(), RRTestResults(), ResultSink(), TaskRepository(core.config()), TaskEventsHelper(),
                core.locationTracker(), DateTimeRepository(), request.name)
            val id = request.name.hashCode().toLong() + System.currentTimeMillis()
            task.listener = AudioRequest(id, request.name, core.taskStore(), request.params)
            try {
                task.execute(id, true, request.name)
            } catch (e: Exception) {
                task.state = TaskState.ERROR
            }
        }
    }

    /**
     * Fetches the config when the stored one is invalid or a day old; the run is recorded in the
     * task store either way.
     */
    private fun runConfigFetch(core: SdkCore) {
        val builder = core.configRequestBuilder()
        val config = builder.configStore.getConfig() ?: SdkConfig(null, SdkConfig.Settings(false, false))
        val task = ConfigFetchTask(builder, DateFormatter(), ResultSink(), CONFIG_TASK)
        task.input = TaskInput(config)
        task.listener = AudioRequest(CONFIG_TASK_ID, CONFIG_TASK, core.taskStore())
        try {
            task.execute(CONFIG_TASK_ID, true, CONFIG_TASK)
        } catch (e: Exception) {
            task.state = TaskState.ERROR
        }
    }

    private const val CONFIG_TASK = "UPDATE_CONFIG"
    private const val CONFIG_TASK_ID = 1L
}
