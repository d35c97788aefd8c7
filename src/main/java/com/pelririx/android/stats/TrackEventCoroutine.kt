/*
 * Stores an event using the given context, then, only when the SDK is initialised, sends a stats
 * request with that context on the main dispatcher.
 */
package com.pelririx.android.stats

import android.content.Context
import com.pelririx.android.stats.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun trackEventCoroutine(context: Context, event: Event) {
    StatsUtils.insertEvent(context, event)
    if (PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED) {
        withContext(Dispatchers.Main) {
            app.stats.coroutines.StatsRequestWithContextTask(context).invoke()
        }
    }
}
