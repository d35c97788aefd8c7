/*
 * Stores the event, then sends a request on the main dispatcher only when enabled is true and the
 * SDK is initialised, so a null flag counts as disabled.
 */
package com.pelririx.android.stats

import android.content.Context
import com.pelririx.android.stats.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun validatedTrackCoroutine(context: Context, event: Event, enabled: Boolean?) {
    StatsUtils.insertEvent(context, event)
    if (enabled == true) {
        if (PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED) {
            withContext(Dispatchers.Main) {
                app.stats.coroutines.sendRequest(context)
            }
        }
    }
}
