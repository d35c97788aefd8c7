/*
 * Backfills missing DAU records on the IO dispatcher, then creates the session and DAU-day
 * observers, which attach themselves to the process lifecycle.
 */
package app.stats.tasks

import android.content.Context
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.logging.sdk.ALog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runDauStartup(context: Context) {
    // Any exception from the backfill is logged and reported, so the observers below are still
    // registered.
    try {
        withContext(Dispatchers.IO) { StatsUtils.addDausIfMissing(context) }
    } catch (e: Exception) {
        ALog.e { "Exception: ${e.message}" }
        PelririxStats.sendFirebaseEvent("event_dau_caught")
    }

    // Register the lifecycle observers
    SessionObserver(context)
    DauDayObserver(context)
}
