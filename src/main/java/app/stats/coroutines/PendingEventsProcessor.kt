/*
 * Rebuilds each entry of the stats.events array in a JSON payload as an Event, then logs the list
 * and deletes those events from the stats store in one call.
 */
package app.stats.coroutines

import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.Event
import com.pelririx.logging.sdk.ALog
import android.content.Context
import org.json.JSONObject

class PendingEventsProcessor(
    private val statsJson: JSONObject,
    private val context: Context
) {

    suspend operator fun invoke() {
        val jsonEvents = statsJson.getJSONObject("stats").getJSONArray("events")
        val eventsList = mutableListOf<Event>()

        for (i in 0 until jsonEvents.length()) {
            // Each entry must be an object with string name, id and cgid and a long time;
            // otherwise the cast or getter throws before anything is deleted.
            val jsonEvent = jsonEvents.get(i) as JSONObject
            val name = jsonEvent.getString("name")
            val id = jsonEvent.getString("id")
            val time = jsonEvent.getLong("time")
            val cgid = jsonEvent.getString("cgid")

            // adunit is optional, and entries without it use the four-argument constructor.
            val event = if (jsonEvent.has("adunit")) {
                Event(name, id, time, cgid, jsonEvent.getString("adunit"))
            } else {
                Event(name, id, time, cgid)
            }

            eventsList.add(event)
        }

        ALog.d { "Prerequisites not loaded in time - deleting all this stats data: $eventsList" }

        // An empty events array still reaches this call, with an empty list.
        StatsUtils.deleteEvents(context, eventsList)
    }
}
