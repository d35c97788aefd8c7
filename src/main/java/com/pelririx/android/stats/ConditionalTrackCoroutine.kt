/*
 * Stores the event, then sends it through the Firebase sender on the main dispatcher unless
 * tracking is explicitly disabled or the SDK is not yet initialised.
 */
package com.pelririx.android.stats

import android.content.Context
import com.pelririx.android.stats.events.Event
import com.pelririx.android.stats.events.InternalEventKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun conditionalTrackCoroutine(
    context: Context, event: Event, enabled: Boolean?, internalKey: InternalEventKey, params: Map<String, Any>?
) {
    StatsUtils.insertEvent(context, event)
    // A null flag counts as enabled, so only an explicit false skips sending.
    if (enabled != false) {
        if (PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED) {
            withContext(Dispatchers.Main) {
                app.stats.coroutines.FirebaseEventSender(context, internalKey, params).invoke()
            }
        }
    }
}
