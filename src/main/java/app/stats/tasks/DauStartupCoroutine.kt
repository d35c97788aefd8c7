package app.stats.tasks

import android.content.Context
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.logging.sdk.ALog

/**
 * A failure here is only logged, so the observers below still get registered.
 */
suspend fun runDauStartup(context: Context) {
    try {
        StatsUtils.addDausIfMissing(context)
    } catch (e: Exception) {
        ALog.e { "Exception: ${e.message}" }
        PelririxStats.sendFirebaseEvent("event_dau_caught")
    }

    // Register the lifecycle observers
    SessionObserver(context)
    DauDayObserver(context)
}
