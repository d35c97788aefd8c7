package com.elnezo.cuebiqsdk.utils.logger

/**
 * Writes a message through the matching sink when its level is within minimumLevel.
 */
class Logger(
    private val minimumLevel: () -> LogLevel,
    private val error: (String, Throwable?) -> Unit,
    private val warn: (String) -> Unit,
    private val info: (String) -> Unit,
    private val debug: (String) -> Unit
) {
    private fun enabled(level: LogLevel) = level > LogLevel.NONE && minimumLevel() >= level

    fun error(message: String, nex: Throwable? = null) {
        if (enabled(LogLevel.ERROR)) this.error.invoke(message, nex)
    }

    fun warn(message: String) {
        if (enabled(LogLevel.WARN)) this.warn.invoke(message)
    }

    fun info(message: String) {
        if (enabled(LogLevel.INFO)) this.info.invoke(message)
    }

    fun debug(message: String) {
        if (enabled(LogLevel.DEBUG)) this.debug.invoke(message)
    }
}
