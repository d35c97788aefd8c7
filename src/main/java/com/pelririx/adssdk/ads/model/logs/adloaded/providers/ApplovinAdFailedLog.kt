/*
 * Wraps a possibly null MaxError as an AdFailedItemLog entry.
 */
package com.pelririx.adssdk.ads.model.logs.adloaded.providers

import com.applovin.mediation.MaxError

internal data class ApplovinAdFailedLog(
        val data: MaxError?
) : AdFailedItemLog
