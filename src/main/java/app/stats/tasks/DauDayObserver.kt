/*
 * Sends at most one event for each install-age bucket (day 1, days 2–7, 8–14 and 15–30), checked
 * each time the process comes to the foreground. A prefs flag named after the bucket's key stops
 * that bucket from being sent again. Ages past day 30 send nothing.
 */
package app.stats.tasks

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.InternalEventKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DauDayObserver(
    private val context: Context,
) : DefaultLifecycleObserver {
    /**
     * Registering on the process lifecycle means that constructing the object is enough; onStart
     * then runs whenever the app enters the foreground.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (PelririxStats.sdkState == PelririxStats.SdkState.KILLED) return

        val elapsedTime =
            try {
                System.currentTimeMillis() - StatsUtils.firstInstallTime(context)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                // A failed package lookup gives 0, which the check below turns into an early
                // return with nothing sent.
                0L
            }

        if (elapsedTime <= 0) return

        // 86_400_000 ms is one day, and the +1 makes the install day count as day 1. For example,
        // 3 days and 5 hours elapsed gives 3 + 1 = 4, which falls in DAY_2_TO_7.
        val daysSinceInstall =
            (elapsedTime / 86_400_000L).toInt() + 1

        // Determine which internal key to send (based on day threshold)
        val internalKey: InternalEventKey? =
            when {
                daysSinceInstall == 1 -> InternalEventKey.APP_DAU_DAY_1
                daysSinceInstall in 2..7 -> InternalEventKey.APP_DAU_DAY_2_TO_7
                daysSinceInstall in 8..14 -> InternalEventKey.APP_DAU_DAY_8_TO_14
                daysSinceInstall in 15..30 -> InternalEventKey.APP_DAU_DAY_15_TO_30
                else -> null
            }

        val prefs = StatsUtils.prefs(context)

        if (internalKey != null && !prefs.getBoolean(internalKey.name, false)) {
            // The flag is set before the insert is launched, so a failed insert is not retried on
            // a later start.
            prefs.putBoolean(internalKey.name, true)

            // Internal event
            val event = StatsUtils.makeEvent(internalKey.printableName, null)
            CoroutineScope(Dispatchers.IO).launch {
                StatsUtils.insertEvent(context, event)
            }

            // External Firebase event
            PelririxStats.sendFirebaseEvent(internalKey.name)
        }
    }
}
