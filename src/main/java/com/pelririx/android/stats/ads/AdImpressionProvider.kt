package com.pelririx.android.stats.ads

/**
 * One paid ad impression as the stats SDK records it.
 */
abstract class AdImpressionProvider {
    abstract val adPlatform: String
    abstract val adSource: String
    abstract val adFormat: AdFormat
    abstract val adUnitId: String
    abstract val value: Double
    abstract val precision: String
    abstract val currency: String

    /**
     * Valid when the value is not negative and the currency is a known ISO code.
     */
    open val isValid: Boolean
        get() = value >= 0 && try {
            java.util.Currency.getInstance(currency)
            true
        } catch (e: IllegalArgumentException) {
            false
        }

    enum class AdFormat { BANNER, INTERSTITIAL, NATIVE, REWARDED, APP_OPEN, UNKNOWN }
}
