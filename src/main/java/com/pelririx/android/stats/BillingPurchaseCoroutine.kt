/*
 * Handles a purchase by sending a stats request when the SDK is INITIALISED. It then turns a valid
 * purchase into an in-app purchase or subscription key, chosen by its action. One event with
 * product, order and revenue fields goes out under that key, and an invalid purchase leaves the
 * key null, so nothing is sent.
 */
package com.pelririx.android.stats

import android.os.Bundle
import com.pelririx.android.stats.billing.BillingAction
import com.pelririx.android.stats.billing.BillingProvider
import com.pelririx.android.stats.firebase.FirebaseKey

suspend fun billingPurchaseCoroutine(provider: BillingProvider) {

    //instant stats request.
    if (PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED) {
        StatsUtils.sendStatsRequest(PelririxStats.applicationContext)
    }

    //we have valid purchase

    val key = when {
        // This inner when has no else branch, so it must cover every BillingAction subtype, and a
        // new subtype needs its own key here.
        provider.isValid() -> when (provider.action) {
            is BillingAction.Purchase -> FirebaseKey.InAppPurchase
            is BillingAction.Subscription -> FirebaseKey.InAppSubscription
        }
        else -> null
    }

    key?.key?.let {
        val event = Bundle().apply {
            putString("product_id", provider.productId)
            putString("order_id", provider.orderId)
            putDouble("value", provider.value)
            putString("currency", provider.currency)
            putDouble("av_revenue", provider.value)
            putString("av_currency", provider.currency)
            putString("pelririx_source", "billing_stats_sdk")
            putString("pelririx_version", "2.5.0.420-SNAPSHOT")
        }

        //send to Firebase
        PelririxStats.sendFirebaseEvent(it, event)
    }

}
