package com.pelririx.android.stats.lifecycle

import android.app.Activity
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Activity.insertEvent(event: Event) {
    StatsUtils.insertEvent(applicationContext, event)
    if (PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED) {
        StatsUtils.sendStatsRequest(applicationContext)
    }
}

/**
 * Records the day's DAU event, if it is missing, and sends it.
 */
internal suspend fun Activity.dauOnStart() {
    withContext(Dispatchers.IO) {
        if (StatsUtils.addDausIfMissing(applicationContext) &&
            PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED
        ) {
            StatsUtils.sendStatsRequest(applicationContext)
        }
    }
}
