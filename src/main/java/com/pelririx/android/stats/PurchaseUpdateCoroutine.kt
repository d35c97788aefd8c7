/*
 * Builds a purchase-update event that carries the billing SDK version, the stored billing country
 * and the given JSON payload, stores it, and sends it once the SDK is initialised.
 */
package com.pelririx.android.stats

import com.pelririx.android.stats.events.InternalEventKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun purchaseUpdateCoroutine(dataHolder: json.JsonBuilder) {
    // A missing country preference becomes an empty string, so the map never holds null.
    val event = StatsUtils.makeEvent(
        InternalEventKey.PURCHASE_UPDATE.printableName,
        mapOf(
            "billing-sdk" to StatsUtils.BILLING_SDK_VERSION,
            "gp-country" to (StatsUtils.prefs(PelririxStats.applicationContext)
                .prefs.getString("user_billing_country_code", "") ?: ""),
            "purchase-update" to dataHolder
        )
    )
    StatsUtils.insertEvent(PelririxStats.applicationContext, event)
    if (PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED) {
        withContext(Dispatchers.Main) {
            app.stats.coroutines.StatsRequestSender2().invoke()
        }
    }
}
