package com.elnezo.cuebiqsdk.utils.logger

import android.util.Log

const val publisherTag = "ElnezoSDK"
const val debugTag = "SDK-debug"
const val testTag = "SDK-test"

// @Volatile so that changes are visible to all threads
@Volatile var PUBLISHER_LOG_LEVEL: LogLevel = LogLevel.INFO
/**
 * Starts at NONE, value 0, the lowest level.
 */
@Volatile var INTERNAL_LOG_LEVEL: LogLevel = LogLevel.NONE

// the level is read on every call, so later changes apply to existing loggers
fun publisherLogger(
    tag: String
): Logger = Logger(
    minimumLevel = { PUBLISHER_LOG_LEVEL },
    error = { message, throwable -> println("$tag -> $message, throwable -> $throwable") },
    warn = { message -> println("$tag -> $message")},
    info = { message -> println("$tag -> $message")},
    debug = { message -> println("$tag -> $message")}
)

/**
 * Writes through android.util.Log under the given tag instead of println, reading
 * INTERNAL_LOG_LEVEL on every call like publisherLogger.
 */
fun internalLogger(
    tag: String
): Logger = Logger(
    minimumLevel = { INTERNAL_LOG_LEVEL },
    error = { message, throwable -> Log.e(tag, message, throwable) },
    warn = { message -> Log.w(tag, message)},
    info = { message -> Log.i(tag, message)},
    debug = { message -> Log.d(tag, message)}
)
