package com.elnezo.cuebiqsdk.models.settings

import android.os.Build
import java.util.Date

data class Settings(val appSettings: AppSettings, val sdkSettings: SDKSettings) {
    companion object {
        val default = Settings(AppSettings(appKey = ""), SDKSettings())
    }
}

data class AppSettings(val appKey: String)

data class CollectionReceiverParams(
    val intervalInMillis: Long = 300_000,
    val fastestIntervalInMillis: Long = 60_000,
    val smallestDisplacementInMeters: Float = 50f
)

data class SDKSettings(
    val eTag: String? = null,
    val nextSettingsAPICallAt: Date = Date(0),
    val minOSVersion: Int = 21,
    val maxBufferSize: Int = 100,
    val thresholdForDwellingInMeters: Int = 100,
    val shouldCallIPV4API: Boolean = false,
    val dwellTimeForIPV4APIInSeconds: Long = 900,
    val flushIntervalInSeconds: Long = 3_600,
    val maxPointsPerFlush: Int = 100,
    val collectionReceiverParams: CollectionReceiverParams = CollectionReceiverParams()
) {
    fun isCurrentOSVersionSupported(): Boolean = Build.VERSION.SDK_INT >= minOSVersion
}

fun Settings.updateAppKey(appKey: String): Settings = copy(appSettings = appSettings.copy(appKey = appKey))

fun isTimeToPullSDKSettings(sdkSettings: SDKSettings, now: Date = Date()): Boolean =
    !now.before(sdkSettings.nextSettingsAPICallAt)
