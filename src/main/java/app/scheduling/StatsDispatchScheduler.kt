/*
 * Registers StatsDispatchWorker as a single periodic background job that repeats every N hours,
 * where N is read from preferences at call time. The fixed unique work name together with UPDATE
 * keeps at most one such job, and a later call applies a changed interval to it.
 */
package app.scheduling

import android.content.Context

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.workers.StatsDispatchWorker
import com.pelririx.logging.sdk.ALog

import java.util.concurrent.TimeUnit

/**
 * Scheduler class is responsible for initiating stats request queue.
 */
object StatsDispatchScheduler {

    fun enqueueStatsDispatch(context: Context) {

        // Schedules the periodic StatsDispatchWorker

        val manager = WorkManager.getInstance(context)
        val sharePref = StatsUtils.prefs(context).prefs

        // A missing key gives 8 hours. For example, a stored 12 makes the job wait 12 hours before
        // its first run and then repeat every 12 hours.
        var statsInterval = sharePref.getInt("stats_request_interval", 8)

        ALog.d { "Stats request interval $statsInterval hours" }

        val dispatchWorker = PeriodicWorkRequest.Builder(
            StatsDispatchWorker::class.java,
            statsInterval.toLong(),
            TimeUnit.HOURS
        )
            .addTag("quick_stats_dispatch_worker")
            .setInitialDelay(statsInterval.toLong(), TimeUnit.HOURS)
            .build()
        manager.enqueueUniquePeriodicWork(
            "quick_stats_dispatch_worker",
            ExistingPeriodicWorkPolicy.UPDATE,
            dispatchWorker)
    }
}
