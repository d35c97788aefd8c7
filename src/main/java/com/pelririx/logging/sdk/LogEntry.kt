package com.pelririx.logging.sdk

/**
 * Log entry containing all information about a single log event.
 */
data class LogEntry(
    val level: LogLevel,
    val tag: String,
    val message: String,
    val throwable: Throwable?,
    val timestamp: Long,
    val data: Map<String, Any?>? = null
)
