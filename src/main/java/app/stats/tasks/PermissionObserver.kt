/*
 * Once per UTC calendar day, when the process comes to the foreground, reports each permission in
 * a fixed list that the app both declares and currently holds. Each report is stored as an
 * internal event on the IO dispatcher and also sent to Firebase. The overlay permission is checked
 * separately through Settings.canDrawOverlays, because it is granted in system settings rather
 * than at runtime. The date of the last check is kept in prefs and stops repeats within the same
 * day.
 */
package app.stats.tasks

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.logging.sdk.ALog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PermissionObserver(
    private val context: Context,
) : DefaultLifecycleObserver {
    companion object {
        /**
         * Checks only whether the manifest declares the permission, not whether it is granted. A
         * null requestedPermissions array, or any exception from the lookup, gives false.
         */
        fun hasPermission(
            context: Context,
            permission: String,
        ): Boolean =
            try {
                val pkgInfo =
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.GET_PERMISSIONS,
                    )

                pkgInfo.requestedPermissions?.contains(permission) == true
            } catch (e: Exception) {
                false
            }
    }

    /**
     * mapOf keeps insertion order, so the events are sent in this order.
     */
    private val permissionEvents =
        mapOf(
            Manifest.permission.ACCESS_FINE_LOCATION to InternalEventKey.PERMISSION_LOCATION_GRANTED,
            Manifest.permission.CAMERA to InternalEventKey.PERMISSION_CAMERA_GRANTED,
            Manifest.permission.RECORD_AUDIO to InternalEventKey.PERMISSION_MICROPHONE_GRANTED,
            Manifest.permission.READ_CONTACTS to InternalEventKey.PERMISSION_CONTACTS_GRANTED,
            Manifest.permission.READ_PHONE_STATE to InternalEventKey.PERMISSION_PHONE_GRANTED,
            Manifest.permission.READ_EXTERNAL_STORAGE to InternalEventKey.PERMISSION_STORAGE_GRANTED,
            Manifest.permission.POST_NOTIFICATIONS to InternalEventKey.PERMISSION_NOTIFICATION_GRANTED,
            Manifest.permission.RECEIVE_SMS to InternalEventKey.PERMISSION_SMS_GRANTED,
            Manifest.permission.READ_CALL_LOG to InternalEventKey.PERMISSION_CALLLOG_GRANTED,
        )

    /**
     * Creating the observer is enough to register it with the process lifecycle.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        val prefs = StatsUtils.prefs(context)

        // The date is formatted in UTC, so the day rolls over at midnight UTC. For example, starts
        // at 23:50 and 00:10 UTC report twice.
        val todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

        val lastCheckedDate = prefs.getString("permissions_last_check_date", null)

        // On the first run the stored value is null, which never equals a date string, so the
        // check runs.
        if (lastCheckedDate == todayDate) return

        for ((permission, eventKey) in permissionEvents) {
            // The permission must be both declared and granted; if either test fails, the
            // permission is only logged.
            if (hasPermission(context, permission) &&
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            ) {
                val event = StatsUtils.makeEvent(eventKey.printableName, null)
                CoroutineScope(Dispatchers.IO).launch {
                    StatsUtils.insertEvent(context, event)
                }
                PelririxStats.sendFirebaseEvent(eventKey.name)
            } else {
                ALog.d { "Not sending $permission event" }
            }
        }

        // Uses the same declared-in-manifest test as the loop, but checks the grant through the
        // overlay setting.
        if (hasPermission(context, Manifest.permission.SYSTEM_ALERT_WINDOW) &&
            Settings.canDrawOverlays(context)
        ) {
            val event = StatsUtils.makeEvent(InternalEventKey.PERMISSION_OVERLAY_GRANTED.printableName, null)
            CoroutineScope(Dispatchers.IO).launch {
                StatsUtils.insertEvent(context, event)
            }
            PelririxStats.sendFirebaseEvent(InternalEventKey.PERMISSION_OVERLAY_GRANTED.name)
        }

        // Save today's date
        prefs.putString("permissions_last_check_date", todayDate)
    }
}
