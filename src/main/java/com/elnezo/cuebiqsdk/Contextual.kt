package com.elnezo.cuebiqsdk

import android.Manifest
import android.app.ActivityManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.telephony.TelephonyManager
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.kotlinfeat.extension.nullableCatching
import com.elnezo.cuebiqsdk.locationservice.LocationServiceManager
import com.elnezo.cuebiqsdk.models.consent.GAID
import com.elnezo.cuebiqsdk.models.consent.LocationPermissionStatus
import com.elnezo.cuebiqsdk.models.consent.LocationServiceStatus
import com.elnezo.cuebiqsdk.service.FlushService
import com.elnezo.cuebiqsdk.utils.logger.TestLogger
import com.elnezo.cuebiqsdk.utils.logger.TestModeLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * What the SDK reads from the device through the application context.
 */
data class Contextual(
    val appKey: () -> String?,
    val gaid: () -> GAID,
    val packageName: () -> QTry<String, ElnezoError>,
    val deviceBatteryLevel: () -> Float?,
    val dataConnectionType: () -> String?,
    val isNetworkRoaming: () -> Boolean?,
    val isAppInBackground: () -> Boolean?,
    val locationPermissionStatus: () -> LocationPermissionStatus,
    val locationServiceStatus: () -> LocationServiceStatus,
    val betaTestModeLogger: () -> TestLogger,
    val locationServiceManager: () -> LocationServiceManager,
    val scheduleFlush: (delayInSeconds: Long) -> Unit
) {
    companion object {
        const val APP_KEY_META_DATA = "com.elnezo.cuebiqsdk.APP_KEY"
        const val API_BASE_URL_META_DATA = "com.elnezo.cuebiqsdk.API_BASE_URL"

        fun metaData(context: Context, name: String): String? = nullableCatching {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString(name)
        }

        fun standard(context: Context): Contextual {
            val app = context.applicationContext ?: context
            val testLogger = TestModeLogger()
            val locationServiceManager = LocationServiceManager(app)
            return Contextual(
                appKey = { metaData(app, APP_KEY_META_DATA) },
                gaid = { readGaid(app) },
                packageName = { QTry.success(app.packageName) },
                deviceBatteryLevel = { batteryLevel(app) },
                dataConnectionType = { connectionType(app) },
                isNetworkRoaming = { nullableCatching { (app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).isNetworkRoaming } },
                isAppInBackground = { isInBackground() },
                locationPermissionStatus = { permissionStatus(app) },
                locationServiceStatus = { serviceStatus(app) },
                betaTestModeLogger = { testLogger },
                locationServiceManager = { locationServiceManager },
                scheduleFlush = { delay -> scheduleFlushJob(app, delay) }
            )
        }

        private fun readGaid(context: Context): GAID = nullableCatching {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            info.id?.let {
                GAID.Available(it, if (info.isLimitAdTrackingEnabled) GAID.Status.Disabled else GAID.Status.Enabled)
            }
        } ?: GAID.Unavailable

        private fun batteryLevel(context: Context): Float? = nullableCatching {
            val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return@nullableCatching null
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            if (level < 0 || scale <= 0) null else level / scale.toFloat()
        }

        private fun connectionType(context: Context): String? = nullableCatching {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return@nullableCatching "none"
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
                else -> "other"
            }
        }

        private fun isInBackground(): Boolean? = nullableCatching {
            val state = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(state)
            state.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }

        private fun granted(context: Context, permission: String) =
            context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

        private fun permissionStatus(context: Context): LocationPermissionStatus = when {
            !granted(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
                !granted(context, Manifest.permission.ACCESS_COARSE_LOCATION) -> LocationPermissionStatus.DENIED
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                granted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) -> LocationPermissionStatus.ALWAYS
            else -> LocationPermissionStatus.WHEN_IN_USE
        }

        private fun serviceStatus(context: Context): LocationServiceStatus = nullableCatching {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (manager.isLocationEnabled) LocationServiceStatus.ON else LocationServiceStatus.OFF
        } ?: LocationServiceStatus.UNKNOWN

        /** Schedules the upload job (FlushService) to run after the given delay. */
        fun scheduleFlushJob(context: Context, delayInSeconds: Long) {
            val job = JobInfo.Builder(FlushService.jobId, ComponentName(context, FlushService::class.java))
                .setMinimumLatency(delayInSeconds * 1000)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build()
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
        }
    }
}
