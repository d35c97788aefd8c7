/*
 * Schedules ConfigDispatchWorker as one periodic WorkManager job whose period, in hours, is read
 * from a stored preference on each call. The job is enqueued under a fixed unique name with the
 * UPDATE policy, so a repeat call changes the existing job's settings instead of adding a second
 * job.
 */
package app.scheduling

import android.content.Context

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.workers.ConfigDispatchWorker
import com.pelririx.logging.sdk.ALog

import java.util.concurrent.TimeUnit

/**
 * Scheduler class is responsible for initiating config request queue.
 */
object ConfigDispatchScheduler {

    fun enqueueConfigDispatch(context: Context) {

        // Schedules the periodic ConfigDispatchWorker

        val manager = WorkManager.getInstance(context)
        val sharePref = StatsUtils.prefs(context).prefs

        // Defaults to 8 when the key is missing. The same value sets both the period and the
        // initial delay, so the first run comes one full interval after enqueueing.
        var configInterval = sharePref.getInt("config_request_interval", 8)

        ALog.d { "Config request interval $configInterval hours" }

        val dispatchWorker = PeriodicWorkRequest.Builder(
            ConfigDispatchWorker::class.java,
            configInterval.toLong(),
            TimeUnit.HOURS
        )
            .addTag("quick_config_dispatch_worker")
            .setInitialDelay(configInterval.toLong(), TimeUnit.HOURS)
            .build()
        manager.enqueueUniquePeriodicWork(
            "quick_config_dispatch_worker",
            ExistingPeriodicWorkPolicy.UPDATE,
            dispatchWorker)
    }
}
