/*
 * Schedules, finds and cancels one periodic JobScheduler job, which is marked by a string extra,
 * and picks an id for it. Every method gets the scheduler through getJobScheduler, which reads a
 * lazily created value from JobSchedulerProvider. nextJobId reuses the id of a pending job that
 * carries the marker extra. If there is none, allocateFreeId draws a random id that no pending job
 * uses. schedulePeriodicJob cancels any job with the same id before scheduling, so a repeated call
 * replaces the job instead of adding a second one.
 */
package com.calldorado.lookup.database

import android.Manifest
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield

class JobScheduleManager(
    val context: Context,
) {

    /**
     * Resolved once, on first access. It holds null if the system service is not a JobScheduler.
     */
    val jobSchedulerLazy by lazy(JobSchedulerProvider(this))

    /**
     * Returns true only when the scheduler reports RESULT_SUCCESS. The job is first built as
     * persisted across reboots. If that fails because the boot permission is missing, the job is
     * rescheduled as non-persisted. Any other IllegalArgumentException is rethrown.
     */
    fun schedulePeriodicJob(notificationId: Int, millis: Long, cls: Class<*>): Boolean {
        val componentName = ComponentName(context.applicationContext, cls)
        val maxBackoffInMock = millis

        val extras = PersistableBundle().apply {
            putString(
                "com.calldorado.lookup.services.SettingService",
                "com.calldorado.lookup.services.SettingService"
            )
        }
        val builder = JobInfo.Builder(
                notificationId, componentName
            )
                .setExtras(extras)
                .setPersisted(true)
                .setPeriodic(maxBackoffInMock)

        try {
            getJobScheduler().cancel(notificationId)
            return getJobScheduler().schedule(builder.build()) == JobScheduler.RESULT_SUCCESS
        } catch (e: IllegalArgumentException) {
            val exception = e.message
            // Persisted jobs need the boot permission; without it, schedule the job as non-persisted.
            if (!exception.isNullOrEmpty() && exception.contains(Manifest.permission.RECEIVE_BOOT_COMPLETED)) {
                getJobScheduler().cancel(notificationId)
                return getJobScheduler().schedule(builder.setPersisted(false).build()) == JobScheduler.RESULT_SUCCESS
            } else {
                throw e
            }
        }
    }

    fun cancelJob(jobID: Int) {
        getJobScheduler().cancel(jobID)
    }

    fun getJobScheduler(): JobScheduler {
        // Throws NullPointerException when the provider returned null.
        return jobSchedulerLazy!!
    }

    suspend fun nextJobId(): Int {
        val pendingJobs = getJobScheduler().allPendingJobs
        pendingJobs.find { pendingJob ->
            pendingJob.extras.getString("com.calldorado.lookup.services.SettingService", null) != null
        }?.id?.let { return it }
        val pending = pendingJobs.map { it.id }
        return allocateFreeId(ArrayList(pending))
    }

    suspend fun allocateFreeId(reserved: ArrayList<Int>): Int {
        val range = 0..Int.MAX_VALUE
        val candidate = range.random()
        // The first draw is returned directly when it is not reserved, and it is always returned
        // when the list is empty.
        if (reserved.isEmpty() || !reserved.contains(candidate)) return candidate

        val deferred = CompletableDeferred<Int>()
        coroutineScope {
            // Redraws until a free number appears. It yields between attempts so that cancelling
            // the coroutine can end the loop.
            while (isActive) {
                val number = range.random()
                if (!reserved.contains(number)) {
                    deferred.complete(number)
                    break
                }
                yield()
            }
        }
        return deferred.await()
    }

    fun findPendingJobId(): Int? =
        getJobScheduler().allPendingJobs.find { pendingJob ->
            pendingJob.extras.getString("com.calldorado.lookup.services.SettingService", null) != null
        }?.id

}
