/*
 * Runs as a background job that checks for an app update and, when one is available, posts the
 * update notification. doWork returns early on Sundays and on the calendar day stored by
 * InAppUpdatePreferences. Otherwise it registers updateStateListener with the InAppUpdateManager
 * singleton and blocks until checkUpdate returns. The listener acts on the first state it receives
 * and then unregisters itself. On Available, with the notification permission granted, it logs an
 * event keyed by update type and shows the notification through the NotificationManager singleton.
 * The worker reports success on every path.
 */
package com.calldorado.inappupdate.notification

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.calldorado.inappupdate.InAppUpdateManager
import com.calldorado.inappupdate.InAppUpdatePreferences
import com.calldorado.inappupdate.InAppUpdateState
import com.calldorado.inappupdate.InAppUpdateType
import java.util.Calendar
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class NotificationWorker(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        Log.d("NotificationWorker", "Notification job started")

        // Uses the device's default time zone and locale calendar.
        val today = Calendar.getInstance()
        if (today.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            Log.d("NotificationWorker", "It is Sunday. Do not show notification")
            return Result.success()
        }

        val preferences = InAppUpdatePreferences(context)
        val lastDate = Calendar.getInstance().apply {
            timeInMillis = preferences.getLastDate()
        }
        val now = Calendar.getInstance()
        // Compares calendar fields rather than elapsed time, so a stored time late yesterday does
        // not block today, and the same day-of-year in a different year still passes.
        if (lastDate.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            lastDate.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
        ) {
            Log.d("NotificationWorker", "Flexible update was denies today. Do not show notification")
            return Result.success()
        }

        // Blocks until checkUpdate returns; exceptions from getting the manager or starting the
        // check are logged, not rethrown.
        runBlocking {
            val job = async {
                try {
                    val updateManager = InAppUpdateManager.getInstance()
                    // Registered before the check so that a state emitted during checkUpdate is
                    // not missed.
                    updateManager.addListener(updateStateListener)
                    updateManager.checkUpdate()
                } catch (e: Exception) {
                    Log.e("NotificationWorker", "Failed with error", e)
                    e.printStackTrace()
                }
            }
            job.await()
        }

        return Result.success()
    }

    /**
     * Held in a property so the same reference goes to addListener and removeListener.
     */
    val updateStateListener: (state: InAppUpdateState) -> Unit = {
        if (it is InAppUpdateState.Available) {
            Log.d("NotificationWorker", "In-App Update available. Showing notification.")
            // Without the grant the state is ignored, and neither an event nor a notification is
            // produced.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val updateManager = InAppUpdateManager.getInstance()

                // FLEXIBLE gets its own event name, and any other type is logged as immediate.
                if (it.type == InAppUpdateType.FLEXIBLE) {
                    updateManager.logHelper.logOnce("flexible_update_notification")
                } else {
                    updateManager.logHelper.logOnce("immediate_update_notification")
                }

                NotificationManager.getInstance().showNotification()
            }
        }
        InAppUpdateManager.getInstance().removeListener(updateStateListener)
    }

}
