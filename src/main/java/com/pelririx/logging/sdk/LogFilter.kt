package com.pelririx.logging.sdk

/**
 * Decides which levels reach the destinations.
 */
object LogFilter {

    @Volatile
    private var minimumLevel: LogLevel = LogLevel.ERROR

    fun shouldLog(level: LogLevel): Boolean = level.ordinal >= minimumLevel.ordinal

    fun getMinimumLevel(): LogLevel = minimumLevel

    fun setMinimumLevel(level: LogLevel) {
        minimumLevel = level
    }
}
