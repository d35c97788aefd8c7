package com.elnezo.cuebiqsdk.api.rawserver.response

import androidx.annotation.Keep

@Keep
data class CoverageRawResponse(
    val open: Boolean = false,
    val privacyApplicable: Boolean = true,
    val nextCheckInSeconds: Int = 86_400
)

@Keep
data class EchoResponse(val ip: String = "")

@Keep
data class SDKSettingsResponse(
    val minOSVersion: Int? = null,
    val maxBufferSize: Int? = null,
    val thresholdForDwellingInMeters: Int? = null,
    val shouldCallIPV4API: Boolean? = null,
    val dwellTimeForIPV4APIInSeconds: Long? = null,
    val flushIntervalInSeconds: Long? = null,
    val maxPointsPerFlush: Int? = null,
    val locationIntervalInMillis: Long? = null,
    val locationFastestIntervalInMillis: Long? = null,
    val locationSmallestDisplacementInMeters: Float? = null
)

const val DEFAULT_SETTINGS_MAX_AGE_SECONDS = 86_400L
