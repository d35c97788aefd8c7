package com.pelririx.logging.sdk.format

import com.pelririx.logging.sdk.LogEntry

/**
 * Turns a log entry into one line of text.
 */
interface LogFormatter {
    fun format(entry: LogEntry): String
}
