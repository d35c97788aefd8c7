/*
 * Stores a new subscription event or updates its renew count, then reports that count to Firebase.
 */
package app.stats.coroutines

import android.content.Context

import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.SubEvent

internal suspend fun updateSubEvent(context: Context, event: SubEvent) =
    StatsUtils.getSubEvent(context, event.orderId).let {
        if (it != null) {
            if (event.renewCount != it.renewCount) {
                StatsUtils.updateSubEvent(context, event.orderId, event.renewCount)
            } else {
                // An unchanged renew count exits the let early, so Firebase is not notified again.
                return@let
            }
        } else {
            StatsUtils.insertSubEvent(context, event)

        }
        StatsUtils.sendSubEventToFirebase(event.renewCount)
    }
