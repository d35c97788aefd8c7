/*
 * Stores the event and bumps the ad click count for every event, whatever its kind. When the SDK
 * is INITIALISED, it then sends a stats request on the main dispatcher.
 */
package com.pelririx.android.stats

import com.pelririx.android.stats.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun eventInsertCoroutine(event: Event) {
    val appContext = PelririxStats.applicationContext
    StatsUtils.insertEvent(appContext, event)

    //increase ad clicks no
    PelririxStats.onAdClicked()

    if (PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED) {
        // The caller suspends until the request call returns on the main dispatcher, so it runs
        // after the insert.
        withContext(Dispatchers.Main) {
            StatsUtils.sendStatsRequest(PelririxStats.applicationContext)
        }
    }
}
