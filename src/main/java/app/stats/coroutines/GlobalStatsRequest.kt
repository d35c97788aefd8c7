/*
 * Sends a stats request with PelririxStats' application context instead of a caller's.
 */
package app.stats.coroutines

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils

suspend fun requestGlobalStats() {
    StatsUtils.sendStatsRequest(PelririxStats.applicationContext)
}
