/*
 * Inserts one stats event with the given context, as a suspendable task.
 */
package app.stats.coroutines

import android.content.Context
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.Event

class InsertEventTask(
    private val context: Context,
    private val event: Event
) {

    suspend operator fun invoke() {
        StatsUtils.insertEvent(context, event)
    }
}
