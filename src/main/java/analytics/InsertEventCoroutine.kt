/*
 * Exposes StatsUtils.insertEvent as a suspend function, running it on the caller's coroutine
 * context.
 */
package analytics

import android.app.Activity

import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.Event

suspend fun insertEventCoroutine(activity: Activity, event: Event) {
    StatsUtils.insertEvent(activity, event)
}
