/*
 * Records a custom revenue event, reports product, price and currency to PelririxStats, then sends
 * a stats request on the main dispatcher once the SDK is initialised.
 */
package com.pelririx.android.stats

import com.pelririx.android.stats.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun customRevenueCoroutine(event: Event, productId: String, price: Double?, currency: String) {
    StatsUtils.insertEvent(PelririxStats.applicationContext, event)
    PelririxStats.onCustomRevenueOccurred(productId, price, currency)
    if (PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED) {
        withContext(Dispatchers.Main) {
            app.stats.coroutines.StatsRequestTask().invoke()
        }
    }
}
