/*
 * Starts a stats request using the application context held by the shared stats object.
 */
package app.stats.coroutines

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils

class StatsRequestSender2 {

    suspend operator fun invoke() {
        StatsUtils.sendStatsRequest(PelririxStats.applicationContext)
    }

}
