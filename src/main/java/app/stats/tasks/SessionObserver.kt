/*
 * Tracks app sessions and daily activity from the process lifecycle, sending each event both to
 * internal storage and to Firebase through trackEvent. onStart opens a new session when more than
 * ten minutes have passed since the last session start, and sends a DAU event once per UTC day.
 * onStart and onStop share state through prefs: onStart sets key_new_app_session_started and the
 * start timestamp, and onStop reads the flag and clears it. onStop then reports the session's
 * duration, plus a one-time first-session duration if the app has never been updated.
 */
package app.stats.tasks

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.bundle.BundleConverter
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.InternalEventKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SessionObserver(
    private val context: Context,
) : DefaultLifecycleObserver {
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (PelririxStats.sdkState == PelririxStats.SdkState.KILLED) return

        val currentTime = System.currentTimeMillis()
        val prefs = StatsUtils.prefs(context)
        val lastSessionStartedAt = prefs.getLong("last_app_session_timestamp", 0L)

        // The gap is measured from the last session start, not from the last stop. A 30-minute
        // session that is backgrounded and reopened a minute later still counts as new. On first
        // run the stored value is 0, so diff is huge and a session starts.
        val diff = currentTime - lastSessionStartedAt

        // A new session starts after more than 10 minutes since the last one
        if (diff > 600_000L) {
            // This flag tells the next onStop to report a duration for the session.
            prefs.putBoolean("key_new_app_session_started", true)
            prefs.putLong("last_app_session_timestamp", currentTime)
            trackEvent(context, InternalEventKey.APP_SESSION)
        }

        val lastDauDate = prefs.getString("last_app_dau_date", null)

        val todayDate =
            SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date())

        // The date is compared in UTC, so APP_DAU is sent at most once per UTC day.
        if (lastDauDate != todayDate) {
            prefs.putString("last_app_dau_date", todayDate)
            trackEvent(context, InternalEventKey.APP_DAU)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        if (PelririxStats.sdkState == PelririxStats.SdkState.KILLED) return

        val prefs = StatsUtils.prefs(context)
        val isNewAppSessionStarted = prefs.getBoolean("key_new_app_session_started", false)

        // Only the first stop after a new session reports anything. For example, a start at 0, a
        // stop at 3 min and a start at 5 min report 180000 ms; the later stop at 8 min reports
        // nothing.
        if (isNewAppSessionStarted) {
            prefs.putBoolean("key_new_app_session_started", false)

            val sessionStartTimestamp = prefs.getLong("last_app_session_timestamp", 0L)

            // The duration runs from the session start to this stop, so it covers only the first
            // foreground stretch of the session.
            val duration = System.currentTimeMillis() - sessionStartTimestamp
            prefs.putLong("last_app_session_duration", duration)
            trackEvent(
                context = context,
                key = InternalEventKey.APP_SESSION_DURATION,
                params = mapOf("duration" to duration),
            )

            if (!prefs.getBoolean("FIRST_APP_SESSION_DURATION", false)) {
                // Only the very first install (never updated) reports its first session
                try {
                    // Returning here skips setting the flag, so an updated install repeats this
                    // check on every later session. If the lookup fails, the code falls through
                    // and reports.
                    if (StatsUtils.firstInstallTime(context) != StatsUtils.lastUpdateTime(context)) return
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

                prefs.putBoolean("FIRST_APP_SESSION_DURATION", true)
                trackEvent(
                    context = context,
                    key = InternalEventKey.FIRST_APP_SESSION_DURATION,
                    params = mapOf("duration" to duration),
                )
            }
        }
    }

    companion object {
        /**
         * The internal write is launched on IO without waiting for it, while the Firebase call
         * runs right away. Params become a Bundle for Firebase, or null when there are none.
         */
        fun trackEvent(
            context: Context,
            key: InternalEventKey,
            params: Map<String, Any>? = null,
        ) {
            // Track Internally
            val event = StatsUtils.makeEvent(key.printableName, params)
            CoroutineScope(Dispatchers.IO).launch {
                StatsUtils.insertEvent(context, event)
            }

            // Send to FIREBASE
            PelririxStats.sendFirebaseEvent(
                key.name,
                params?.let { BundleConverter.toBundle(it) },
            )
        }
    }
}
