package com.pelmelix.m2sdk.external

import android.content.Context

enum class LoggingLevel { ERROR }

/**
 * The settings the M2 SDK is started with. Builder.build gives null without an API key, so an app
 * with no key never starts the SDK.
 */
class M2SDKConfiguration private constructor(
    val context: Context,
    val apiKey: String,
    val crashExceptionHandling: Boolean,
    val dataSharing: Boolean,
    val sdkAnalyticEvent: Boolean,
    val loggingLevel: LoggingLevel,
    val appName: String,
) {
    class Builder(context: Context) {
        private val context = context.applicationContext
        private var apiKey = ""
        private var crashExceptionHandling = false
        private var dataSharing = false
        private var sdkAnalyticEvent = false
        private var loggingLevel = LoggingLevel.ERROR
        private var appName = ""

        fun withApiKey(apiKey: String) = apply { this.apiKey = apiKey }
        fun withCrashExceptionHandling(enabled: Boolean) = apply { crashExceptionHandling = enabled }
        fun withDataSharing(enabled: Boolean) = apply { dataSharing = enabled }
        fun withSdkAnalyticEvent(enabled: Boolean) = apply { sdkAnalyticEvent = enabled }
        fun withLoggingLevel(level: LoggingLevel) = apply { loggingLevel = level }
        fun withAppName(appName: String) = apply { this.appName = appName }

        fun build(): M2SDKConfiguration? = if (apiKey.isBlank()) null else M2SDKConfiguration(
            context, apiKey, crashExceptionHandling, dataSharing, sdkAnalyticEvent, loggingLevel, appName,
        )
    }
}
