/*
 * Sends a stats request through StatsUtils using the caller's context.
 */
package app.stats.coroutines

import android.content.Context

import com.pelririx.android.stats.StatsUtils

internal suspend fun requestStats(context: Context) = StatsUtils.sendStatsRequest(context)
