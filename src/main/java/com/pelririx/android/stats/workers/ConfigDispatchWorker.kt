/*
 * Background job that asks StatsUtils to send a config request and then fills in the install
 * referrer and advertising id when they are missing from the SDK preferences. Each lookup starts
 * only if its stored string is null or blank. Each callback logs the returned value and sends a
 * Firebase event naming the scheduled config as its source.
 */
package com.pelririx.android.stats.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.logging.sdk.ALog
import app.install.InstallReferrerFetcher

internal class ConfigDispatchWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Success is fixed up front, so a failed config request is only logged and WorkManager
        // does not retry this run.
        val result = Result.success()

        ALog.d { getConfigRequestMessage() }

        try {
            StatsUtils.sendConfigRequest(appContext)
        } catch (e: Exception) {
            ALog.e { errorMessageOf(e) }
        }

        val referral = StatsUtils.prefs(appContext).prefs.getString("install_referer", null)
        if (referral.isNullOrBlank()) {
            // Runs even when the config request above failed, because that exception was caught.
            InstallReferrerFetcher(0).fetchReferrer(appContext) { referral ->
                logReferralResult(referral)
            }
        }
        val advid = StatsUtils.prefs(appContext).prefs.getString("advertising_id", null)
        if (advid.isNullOrBlank()) {
            // Checked separately from the referrer, so either lookup can run alone.
            StatsUtils.getAdvertiserId(appContext) { advid ->
                logAdvertisingIdResult(advid)
            }
        }
        return result
    }


    companion object {

        private fun getConfigRequestMessage(): String {
            return "Doing Config request"
        }

        @JvmStatic
        fun errorMessageOf(e: Exception): String {
            // Falls back to a fixed text when the exception has no message, so the error log is
            // never empty.
            return e.message ?: "ConfigDispatchWorker doWork: exception"
        }

        private fun logReferralResult(referral: String) {
            ALog.d { buildReferralLogMessage(referral) }
            PelririxStats.sendFirebaseEvent("event_referral_from_scheduled_config")
        }

        private fun buildReferralLogMessage(referral: String): String {
            return "doWork: fetching referral from scheduled config. Referral=$referral"
        }

        private fun logAdvertisingIdResult(advid: String) {
            ALog.d { buildAdvertisingIdLogMessage(advid) }
            PelririxStats.sendFirebaseEvent("event_avdid_from_scheduled_config")
        }

        private fun buildAdvertisingIdLogMessage(advid: String): String {
            return "doWork: fetching advertisement id from scheduled config. Advid=$advid"
        }
    }
}
