package com.pelririx.android.stats.billing

/**
 * One purchase or subscription as the stats SDK records it.
 */
abstract class BillingProvider {
    abstract val productId: String
    abstract val orderId: String
    abstract val value: Double
    abstract val currency: String
    abstract val country: String
    abstract val action: BillingAction

    abstract fun isValid(): Boolean
}
