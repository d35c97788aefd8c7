/*
 * Sends the stats request, using the application context held by PelririxStats.
 */
package app.stats.coroutines

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils

class StatsRequestSyncTask {

    suspend operator fun invoke() {
        StatsUtils.sendStatsRequest(PelririxStats.applicationContext)
    }
}
