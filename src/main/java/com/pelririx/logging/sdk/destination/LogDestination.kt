package com.pelririx.logging.sdk.destination

import com.pelririx.logging.sdk.LogEntry

/**
 * A place that log entries are written to.
 */
interface LogDestination {
    fun log(entry: LogEntry)
}
