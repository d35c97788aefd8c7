@file:JvmName("CoverageResponseKt")

package com.elnezo.cuebiqsdk.api.rawserver.response

import com.elnezo.cuebiqsdk.models.consent.Coverage
import com.elnezo.cuebiqsdk.models.consent.PrivacyApplicability
import com.elnezo.cuebiqsdk.models.consent.plusSeconds
import com.elnezo.cuebiqsdk.models.settings.CollectionReceiverParams
import com.elnezo.cuebiqsdk.models.settings.SDKSettings
import java.util.Date

fun CoverageRawResponse.toModel(): Coverage {
    val next = fromInteger(nextCheckInSeconds)
    return if (open) Coverage.Open(fromBoolean(privacyApplicable), next)
    else Coverage.Closed(next)
}

fun fromBoolean(privacyApplicable: Boolean): PrivacyApplicability =
    if (privacyApplicable) PrivacyApplicability.Applicable else PrivacyApplicability.NotApplicable

/** When coverage is asked again: the given number of seconds from now. */
fun fromInteger(nextCheckInSeconds: Int): Date = Date().plusSeconds(nextCheckInSeconds.toLong())

/** Settings from the server; what it leaves out keeps its default. They are pulled again after maxAge. */
fun SDKSettingsResponse.fromRawToModel(etag: String?, maxAge: Long?, now: Date = Date()): SDKSettings {
    val defaults = SDKSettings()
    val params = defaults.collectionReceiverParams
    return SDKSettings(
        eTag = etag,
        nextSettingsAPICallAt = now.plusSeconds(maxAge ?: DEFAULT_SETTINGS_MAX_AGE_SECONDS),
        minOSVersion = minOSVersion ?: defaults.minOSVersion,
        maxBufferSize = maxBufferSize ?: defaults.maxBufferSize,
        thresholdForDwellingInMeters = thresholdForDwellingInMeters ?: defaults.thresholdForDwellingInMeters,
        shouldCallIPV4API = shouldCallIPV4API ?: defaults.shouldCallIPV4API,
        dwellTimeForIPV4APIInSeconds = dwellTimeForIPV4APIInSeconds ?: defaults.dwellTimeForIPV4APIInSeconds,
        flushIntervalInSeconds = flushIntervalInSeconds ?: defaults.flushIntervalInSeconds,
        maxPointsPerFlush = maxPointsPerFlush ?: defaults.maxPointsPerFlush,
        collectionReceiverParams = CollectionReceiverParams(
            locationIntervalInMillis ?: params.intervalInMillis,
            locationFastestIntervalInMillis ?: params.fastestIntervalInMillis,
            locationSmallestDisplacementInMeters ?: params.smallestDisplacementInMeters
        )
    )
}
