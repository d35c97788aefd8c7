/*
 * Stores the events through StatsUtils and, once that returns, calls requestStats on the main
 * dispatcher with the same context, so the request always follows the insert.
 */
package app.stats.coroutines

import android.content.Context
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventInserter(
    private val context: Context,
    private val events: List<Event>,
) {

    suspend operator fun invoke() {
        StatsUtils.insertEvents(context, events)
        withContext(Dispatchers.Main) {
            requestStats(context)
        }
    }

}
