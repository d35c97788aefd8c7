/*
 * Runs as a WorkManager coroutine job that reports daily activity events through the callbacks
 * stored on UmlautDeactivator. It gets the current config from deactivatedCallback. It reports
 * only when both the run-condition flag and the enabled flag are true, sending extra events for
 * location permission and consent. Then, if InsightCore is not yet initialized and this is the
 * app's main process, it constructs UmlautStarter on the main thread. It returns success on every
 * path, including when no callback is set.
 */
package com.pelririx.sdk.cdoextension.umlaut

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.qualityinfo.InsightCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.umlaut.UmlautDeactivator
import app.umlaut.UmlautStarter

class PeriodicDauUmlautWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        UmlautDeactivator.logger?.invoke("UmlautWorker doWork")
        val cdoThirdPartyConfig = UmlautDeactivator.deactivatedCallback?.invoke()
        cdoThirdPartyConfig?.let { third ->
            if (third.isRunConditionAccepted && third.isUmlautEnabled) {
                UmlautDeactivator.logger?.invoke("Umlaut dau reporting")
                UmlautDeactivator.reporter?.invoke("daily_init_data_partner_p3")
                val context = applicationContext
                // Despite its name, fine is true if either fine or coarse location is granted, and
                // one granted permission is enough to send the location event.
                val fine = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED

                if (fine) UmlautDeactivator.reporter?.invoke("dau_p3_location")
                if (third.isCfgCalldoradoAccepted)
                    UmlautDeactivator.reporter?.invoke("dau_p3_consent")

                if (!InsightCore.isInitialized()) {
                    // Check if Application belongs to main process
                    val currentPid = Process.myPid()
                    val activityManager =
                        context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                    // Finds this pid in the running-process list and compares that process's name
                    // to the package name. A missing service or a pid that is not listed counts as
                    // not main.
                    val isMain = activityManager
                        ?.runningAppProcesses
                        ?.firstOrNull { it.pid == currentPid }
                        ?.run { context.packageName == processName } ?: false

                    if (isMain) {
                        // launch does not wait, so the event on the following line is sent as soon
                        // as the start is scheduled, not after it finishes.
                        CoroutineScope(Dispatchers.Main).launch {
                            UmlautStarter(
                                third,
                                context
                            )
                        }
                        UmlautDeactivator.reporter?.invoke("daily_init_data_partner_p3_failed")
                    }
                }
            } else {
                UmlautDeactivator.logger?.invoke(
                    "No DAU sent - Umlaut enabled " +
                            "${third.isUmlautEnabled}, Umlaut conditions accepted false"
                )
            }
        }

        return Result.success()
    }
}
