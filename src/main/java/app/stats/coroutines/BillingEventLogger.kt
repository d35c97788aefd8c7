/*
 * Turns a billing provider's action and validity into a stats event, stores it, then notifies the
 * purchase listener on the main thread.
 */
package app.stats.coroutines

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.billing.BillingAction
import com.pelririx.android.stats.billing.BillingProvider
import com.pelririx.android.stats.events.InternalEventKey

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun logBillingEvent(provider: BillingProvider) {
    // The when covers both shown actions; each picks its normal key when isValid() is true and its
    // error key otherwise.
    val key = when (provider.action) {
        is BillingAction.Purchase ->
            if (provider.isValid()) InternalEventKey.AD_PURCHASE
            else InternalEventKey.AD_PURCHASE_ERROR

        is BillingAction.Subscription ->
            if (provider.isValid()) InternalEventKey.AD_SUBSCRIPTION
            else InternalEventKey.AD_SUBSCRIPTION_ERROR
    }
    hashMapOf(
        "product_id" to provider.productId,
        "order_id" to provider.orderId,
        "value" to provider.value,
        "currency" to provider.currency,
        "gp-country" to provider.country,
        "pelririx_source" to "billing_stats_sdk",
        "pelririx_version" to "2.5.0.420-SNAPSHOT"
    ).let {
        StatsUtils.makeEvent(key.printableName, it)
    }.let {
        StatsUtils.insertEvent(PelririxStats.applicationContext, it)
    }
    // The listener runs on Dispatchers.Main only after the event is inserted; a null listener is
    // skipped.
    withContext(Dispatchers.Main) {
        PelririxStats.purchaseListener?.invoke(provider)
    }
}
