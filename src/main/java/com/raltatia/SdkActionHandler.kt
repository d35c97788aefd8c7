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
        core.prefs().store.putLong("last_reschedule_time", System.currentTimeMillis())
    }
}
