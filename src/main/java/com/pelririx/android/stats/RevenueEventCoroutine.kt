/*
 * Stores a revenue event and passes revenueName to onCustomRevenueOccurred. When the SDK is
 * INITIALISED, it then sends a stats request on the main dispatcher.
 */
package com.pelririx.android.stats

import com.pelririx.android.stats.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun revenueEventCoroutine(event: Event, revenueName: String) {
    val appContext = PelririxStats.applicationContext
    //insert revenue event
    StatsUtils.insertEvent(appContext, event)

    //actualize ad Revenue Name
    PelririxStats.onCustomRevenueOccurred(revenueName)

    if (PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED) {
        // The caller suspends here until the stats request call returns on the main thread.
        withContext(Dispatchers.Main) {
            StatsUtils.sendStatsRequest(PelririxStats.applicationContext)
        }
    }
}
