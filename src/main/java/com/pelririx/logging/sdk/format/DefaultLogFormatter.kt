/*
 * Renders a LogEntry as a bracketed timestamp, a one-letter level, the tag and the message, then
 * optional space-separated key:value data and a stack trace on the following lines. Any failure
 * outside the guarded sections replaces the whole result with a minimal "[ERROR_FORMATTING]" line.
 * The data and stack-trace sections each have their own fallback, so a failure there still keeps
 * the main line.
 */
package com.pelririx.logging.sdk.format

import android.util.Log
import com.pelririx.logging.sdk.LogEntry
import com.pelririx.logging.sdk.LogLevel
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale

/**
 * Default formatter that outputs logs in the form
 * `[yyyy-MM-dd HH:mm:ss.SSS] e TAG: Message <data> <stacktrace>`.
 *
 * Features:
 * - Millisecond-precision timestamps
 * - Falls back to printStackTrace output when the stack trace string is empty
 * - Falls back to a minimal format if formatting fails
 */
class DefaultLogFormatter : LogFormatter {
    companion object {
        private val legacyDateFormat by lazy {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
        }

        /**
         * Unlike SimpleDateFormat, a DateTimeFormatter is immutable and can be shared across
         * threads; the system zone is read once, on first use.
         */
        private val modernDateFormatter: DateTimeFormatter by lazy {
            DateTimeFormatterBuilder()
                .appendPattern("yyyy-MM-dd HH:mm:ss.SSS")
                .toFormatter()
                .withZone(ZoneId.systemDefault())
        }

        /**
         * Gives the lowercase letter printed after the timestamp, for example ERROR → 'e'.
         */
        private fun LogLevel.toSingleChar() = when (this) {
            LogLevel.VERBOSE -> 'v'
            LogLevel.DEBUG -> 'd'
            LogLevel.INFO -> 'i'
            LogLevel.WARNING -> 'w'
            LogLevel.ERROR -> 'e'
            LogLevel.ASSERT -> 'a'
        }
    }

    override fun format(entry: LogEntry): String {
        return try {
            // 256 is only the initial capacity; the builder grows for longer messages.
            buildString(256) {
                append('[')
                append(modernDateFormatter.format(Instant.ofEpochMilli(entry.timestamp)))
                append(']')
                append(' ')
                append(entry.level.toSingleChar())
                append(' ')
                append(entry.tag)
                append(": ")
                append(entry.message)

                val data = entry.data
                // A null or empty map adds nothing, not even the separating space.
                if (!data.isNullOrEmpty()) {
                    append(' ')
                    append(
                        try {
                            // For example, id=7 and ok=true give "id:7 ok:true", in the map's
                            // iteration order.
                            data.entries.joinToString(
                                separator = " ",
                                transform = { "${it.key}:${it.value}" }
                            )
                        } catch (e: Exception) {
                            ""
                        }
                    )
                }

                val throwable = entry.throwable
                if (throwable != null) {
                    append('\n')
                    append(
                        try {
                            // Log.getStackTraceString returns an empty string for some throwables,
                            // such as those caused by UnknownHostException; printStackTrace output
                            // is then captured instead.
                            Log.getStackTraceString(throwable).takeIf { it.isNotEmpty() }
                                ?: StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }
                                    .toString()
                        } catch (e: Exception) {
                            // Last resort: only the throwable's toString(), which holds its class
                            // name and message.
                            throwable.toString()
                        }
                    )
                }
            }
        } catch (e: Exception) {
            // Fallback to minimal format if something goes wrong
            "[ERROR_FORMATTING] ${entry.level.toSingleChar()} ${entry.tag}: ${entry.message}"
        }
    }
}
