package com.pelririx.logging.sdk.destination

import android.util.Log
import com.pelririx.logging.sdk.LogEntry

/**
 * LogDestination implementation that writes logs to Android's Logcat.
 *
 * Handles Logcat's message length limitations by chunking long messages
 * into multiple parts if they exceed MAX_LOG_LENGTH.
 */
class LogcatDestination : LogDestination {
    companion object {
        // Maximum length for a single Logcat message
        private const val MAX_LOG_LENGTH = 4000
    }

    override fun log(entry: LogEntry) {
        try {
            val formattedMessage = formatMessage(entry)

            // Chunk the message if it exceeds Logcat's maximum length
            if (formattedMessage.length > MAX_LOG_LENGTH) {
                writeChunkedMessage(entry, formattedMessage)
            } else {
                writeToLogcat(entry, formattedMessage)
            }
        } catch (e: Exception) {
            // Logging failures are ignored
        }
    }

    private fun formatMessage(entry: LogEntry): String {
        // Only message and stack trace are sent, because Log.println records priority and tag
        // itself.
        return entry.throwable?.let { throwable ->
            "${entry.message}\n${Log.getStackTraceString(throwable)}"
        } ?: entry.message
    }

    /**
     * Example: 10000 chars gives 3 parts with a 6-char marker "[1/3] ", so maxPartLength is 3994.
     * Parts are 3994, 3994 and 2012 chars, and the first two fill exactly 4000.
     */
    private fun writeChunkedMessage(entry: LogEntry, formattedMessage: String) {
        val partCount = calculateTotalChunks(formattedMessage.length)
        val maxPartLength = MAX_LOG_LENGTH - calculateMarkerLength(partCount)

        var offset = 0
        var partNumber = 1

        // partCount * maxPartLength covers the whole message, so the last part holds the shorter
        // remainder.
        while (partNumber <= partCount) {
            val end = minOf(offset + maxPartLength, formattedMessage.length)
            val messagePart = formattedMessage.substring(offset, end)
            val markedMessage = "[$partNumber/$partCount] $messagePart"

            writeToLogcat(entry, markedMessage)

            offset = end
            partNumber++
        }
    }

    private fun calculateMarkerLength(partCount: Int): Int {
        val partCountLength = partCount.toString().length
        // partNumber never exceeds partCount, so both numbers are sized by partCount's digits and
        // no marker is longer than this.
        return partCountLength + 2 + partCountLength + 2
        // Example: "[12/23] " = 2 + 2 + 2 + 2 = 8 for 2-digit parts
    }

    private fun calculateTotalChunks(messageLength: Int): Int {
        // Estimate with conservative marker length (e.g., "[999/999] " = 10 chars)
        val estimateWithConservativeMarker = Math.ceil(messageLength / (MAX_LOG_LENGTH - 10.0)).toInt()
        // A 10-char marker is the longest up to 999 parts, so the first estimate never undercounts
        // there. The second pass recomputes with the real, shorter marker.
        val accurateMarkerLength = calculateMarkerLength(estimateWithConservativeMarker)
        val estimateWithAccurateMarker =
            Math.ceil(messageLength / (MAX_LOG_LENGTH - accurateMarkerLength.toDouble())).toInt()

        return if (calculateMarkerLength(estimateWithAccurateMarker) != accurateMarkerLength) {
            // Marker length changed with the part count, need to recalculate
            Math.ceil(messageLength / (MAX_LOG_LENGTH - calculateMarkerLength(estimateWithAccurateMarker).toDouble()))
                .toInt()
        } else {
            estimateWithAccurateMarker
        }
    }

    private fun writeToLogcat(entry: LogEntry, message: String) {
        try {
            val priority = entry.level.toLogcatPriority()
            Log.println(priority, entry.tag, message)
        } catch (e: Exception) {
            // Fallback to System.err
            try {
                // Reached when Log.println throws. A second failure drops the message.
                System.err.println("${entry.tag}: $message")
            } catch (ex: Exception) {
                // Give up
            }
        }
    }
}
