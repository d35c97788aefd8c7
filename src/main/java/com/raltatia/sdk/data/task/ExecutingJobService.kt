package com.raltatia.sdk.data.task

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.PersistableBundle
import com.raltatia.BundleUtil
import com.raltatia.SdkActionHandler
import com.raltatia.SdkHolder

/**
 * Runs the SDK's actions as JobScheduler jobs; one pending job per action.
 */
class ExecutingJobService : JobService() {

    override fun onStartJob(params: JobParameters): Boolean {
        val extras = Bundle(params.extras)
        SdkHolder.core.init(applicationContext)
        SdkHolder.core.executorService().execute {
            SdkActionHandler.handle(applicationContext, extras)
            jobFinished(params, false)
        }
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean = true

    companion object Launcher {
        const val JOB_ID = 0x7a1a0

        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val extras = PersistableBundle()
            for (key in bundle.keySet()) {
                when (val value = bundle.get(key)) {
                    is Boolean -> extras.putBoolean(key, value)
                    is Int -> extras.putInt(key, value)
                    is Long -> extras.putLong(key, value)
                    is String -> extras.putString(key, value)
                }
            }
            val jobId = JOB_ID + (BundleUtil.get(bundle)?.ordinal ?: 0)
            val job = JobInfo.Builder(jobId, ComponentName(context, ExecutingJobService::class.java))
                .setExtras(extras)
                .setOverrideDeadline(0L)
                .build()
            val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            scheduler.schedule(job)
        }
    }
}
