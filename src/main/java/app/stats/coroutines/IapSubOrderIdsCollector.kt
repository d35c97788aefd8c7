/*
 * Reads the order ids of the stored purchase events and subscription events and merges each list
 * with the caller's matching list. The two de-duplicated sets come back as a pair.
 */
package app.stats.coroutines

import android.content.Context
import com.pelririx.android.stats.StatsUtils

class IapSubOrderIdsCollector(
    private val context: Context,
    private val iapEvents: List<String?>,
    private val subEvents: List<String?>,
) {

    suspend fun collect(): Pair<Set<String?>, Set<String?>> {
        val dbIapEvents = StatsUtils.getAllIapEvents(context).map { it?.orderId }.union(iapEvents.toSet())
        val dbSubEvents = StatsUtils.getAllSubEvents(context).map { it?.orderId }.union(subEvents.toSet())

        return Pair(dbIapEvents, dbSubEvents)
    }

}
