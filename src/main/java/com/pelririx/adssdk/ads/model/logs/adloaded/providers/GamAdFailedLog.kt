/*
 * Wraps a GAM LoadAdError as an AdFailedItemLog entry.
 */
package com.pelririx.adssdk.ads.model.logs.adloaded.providers

import com.google.android.gms.ads.LoadAdError

internal data class GamAdFailedLog(val data: LoadAdError) : AdFailedItemLog
