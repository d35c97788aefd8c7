/*
 * Immutable settings for the M2 partner: enable switches, API key, data-sharing and analytics
 * flags, app name.
 */
package com.pelririx.sdk.appextension.datapartners.m2

import androidx.annotation.Keep

@Keep
data class M2Config(
    val isM2Enabled: Boolean,
    val isM2ReportEventsEnabled: Boolean,
    val m2ApiKey: String,
    val dataSharing: Boolean,
    val sdkAnalyticEvent: Boolean,
    val appName: String
)
