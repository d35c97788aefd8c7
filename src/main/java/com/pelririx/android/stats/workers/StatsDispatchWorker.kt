/*
 * Background job that asks StatsUtils to send the stats request, logging before the send and
 * logging any exception's message or a fixed fallback text.
 */
package com.pelririx.android.stats.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.pelririx.android.stats.StatsUtils
import com.pelririx.logging.sdk.ALog

internal class StatsDispatchWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Success is returned even after a caught failure, so WorkManager records the run as done
        // and does not retry it.
        val result = Result.success()

        ALog.d { getStatsRequestMessage() }

        try {
            StatsUtils.sendStatsRequest(appContext)
        } catch (e: Exception) {
            ALog.e { errorMessageOf(e) }
        }

        return result
    }


    companion object {

        private fun getStatsRequestMessage(): String {
            return "Doing Stats request"
        }

        @JvmStatic
        fun errorMessageOf(e: Exception): String {
            return e.message ?: "StatsDispatchWorker doWork: exception"
        }
    }
}
