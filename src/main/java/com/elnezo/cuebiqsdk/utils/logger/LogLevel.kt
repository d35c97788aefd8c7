/*
 * Ranks log severities by an integer so they can be compared with < and >.
 */
package com.elnezo.cuebiqsdk.utils.logger

sealed class LogLevel(private val value: Int) {
    operator fun compareTo(other: LogLevel): Int = value.compareTo(other.value)
    object ERROR : LogLevel(100)
    object WARN : LogLevel(200)
    object INFO : LogLevel(300)
    object DEBUG : LogLevel(400)
    /**
     * Value 0 makes NONE compare lower than every other level.
     */
    object NONE : LogLevel(0)
}
