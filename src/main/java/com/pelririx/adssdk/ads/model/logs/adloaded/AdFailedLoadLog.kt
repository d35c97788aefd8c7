/*
 * Records a failed load by provider, ad unit and format, with the failure details held in an
 * AdFailedItemLog.
 */
package com.pelririx.adssdk.ads.model.logs.adloaded

import com.pelririx.adssdk.ads.model.logs.adloaded.providers.AdFailedItemLog

data class AdFailedLoadLog(
    val provider: String,
    val adUnit: String,
    val format: String,
    val data: AdFailedItemLog
)
