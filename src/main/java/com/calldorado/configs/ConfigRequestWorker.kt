/*
 * Runs a config request once a day in the background through WorkManager. schedule enqueues a
 * 24-hour periodic job whose first run comes two minutes later, and each run of doWork calls
 * UpgradeUtil.startConfigRequest and reports success.
 */
package com.calldorado.configs

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.calldorado.util.UpgradeUtil
import java.util.concurrent.TimeUnit

class ConfigRequestWorker(
    val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

 override suspend fun doWork(): Result {
  UpgradeUtil.startConfigRequest(appContext, "DAU_CONFIG_REQUEST")
  return Result.success()
 }
 object ConfigRequestScheduler {


  fun schedule(context: Context) {
   val request = PeriodicWorkRequest.Builder(
       ConfigRequestWorker::class.java, 24, TimeUnit.HOURS)
       .addTag(WORKER_TAG)
       .setInitialDelay(2, TimeUnit.MINUTES)
       .build()
   // KEEP leaves a job already enqueued under this unique name in place, so calling schedule again
   // does not restart its period.
   WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORKER_TAG, ExistingPeriodicWorkPolicy.KEEP, request)
  }
 }
}

val WORKER_TAG = "config_request_worker_tag"
