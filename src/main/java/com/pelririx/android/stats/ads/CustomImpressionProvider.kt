package com.pelririx.android.stats.ads

/**
 * An impression reported by value and currency alone.
 */
class CustomImpressionProvider(
    override val value: Double,
    override val currency: String,
    override val adPlatform: String = "",
    override val adSource: String = "",
    override val adFormat: AdFormat = AdFormat.UNKNOWN,
    override val adUnitId: String = "",
    override val precision: String = ""
) : AdImpressionProvider()
