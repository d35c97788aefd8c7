/*
 * Delegates straight to StatsUtils.sendStatsRequest with the given context.
 */
package app.stats.coroutines

import android.content.Context

import com.pelririx.android.stats.StatsUtils

internal suspend fun sendRequest(context: Context) =
    StatsUtils.sendStatsRequest(context)
