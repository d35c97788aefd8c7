/*
 * Holds one billing transaction for BillingProvider, turning its micro-unit amount into a decimal
 * value and checking value and currency code.
 */
package com.pelririx.android.stats.billing

import java.util.Currency

data class AndroidBillingClientProvider(
    override val productId: String,
    override val orderId: String,
    private val valueMicros: Long,
    override val currency: String,
    override val country: String = "",
    override val action: BillingAction
) : BillingProvider() {

    /**
     * Micros are millionths: 2,490,000 becomes 2.49.
     */
    override val value = valueMicros / 1_000_000.0

    override fun isValid(): Boolean {
        return try {
            // An unknown currency code makes getInstance throw, which counts as invalid.
            value >= 0 && Currency.getInstance(currency) != null
        } catch (ignore: IllegalArgumentException) {
            false
        }
    }
}
