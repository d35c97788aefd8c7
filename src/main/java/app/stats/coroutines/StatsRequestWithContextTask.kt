/*
 * Sends the stats request with a caller-supplied context rather than the application context.
 */
package app.stats.coroutines

import android.content.Context
import com.pelririx.android.stats.StatsUtils

class StatsRequestWithContextTask(
    private val context: Context
) {

    suspend operator fun invoke() {
        StatsUtils.sendStatsRequest(context)
    }
}
