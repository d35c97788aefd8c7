/*
 * Saves an ad-view event, notifies PelririxStats, and, only after the SDK is initialised, runs a
 * retry request task on the main dispatcher.
 */
package com.pelririx.android.stats

import com.pelririx.android.stats.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun adViewedCoroutine(event: Event) {
    StatsUtils.insertEvent(PelririxStats.applicationContext, event)
    PelririxStats.onAdViewed()
    if (PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED) {
        withContext(Dispatchers.Main) {
            app.stats.coroutines.StatsRequestRetryTask().invoke()
        }
    }
}
