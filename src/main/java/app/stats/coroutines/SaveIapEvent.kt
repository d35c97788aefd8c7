/*
 * Adds an in-app purchase record through the suspend DAO, with the existence check and the insert
 * made as two separate calls.
 */
package app.stats.coroutines

import android.content.Context
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.IapEvent

/**
 * Save IAP event if it does not already exist
 */
suspend fun saveIapEvent(
    context: Context,
    eventName: String
) {
    val eventDao = StatsUtils.getDb(context).iapEventDao()
    val iapExists = eventDao.eventExistsSuspend(eventName)
    if (!iapExists) {
        // Only orderId is passed, filled with the event name, so the insert uses the same value
        // the existence check looked up.
        val dbIap = IapEvent(orderId = eventName)
        eventDao.addEventSuspend(dbIap)
    }
}
