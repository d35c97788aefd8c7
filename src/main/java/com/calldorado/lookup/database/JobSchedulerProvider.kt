/*
 * Supplies JobScheduleManager's lazy scheduler from the application context. It yields null
 * instead of throwing when the service cannot be cast.
 */
package com.calldorado.lookup.database

import android.app.job.JobScheduler
import android.content.Context

internal class JobSchedulerProvider(
    private val manager: JobScheduleManager,
) : () -> JobScheduler? {
    override fun invoke(): JobScheduler? = manager.context.applicationContext.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler
}
