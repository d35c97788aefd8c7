/*
 * Appends each log entry as a line to log.txt in a logs folder under the app cache directory, and
 * keeps up to four older files beside it. Every public call holds one lock, which guards both the
 * shared writer and the file set. log() creates the folder if needed, rotates when log.txt has
 * reached the size limit, opens an append-mode writer if none is open, then formats, writes and
 * flushes the entry. Rotation and clearLogs() close the writer first, so the next log() opens a
 * fresh log.txt. Formatting uses the formatter set in ALogConfig if there is one and falls back to
 * a built-in line.
 */
package com.pelririx.logging.sdk.destination

import android.content.Context
import android.util.Log
import com.pelririx.logging.sdk.LogEntry
import com.pelririx.logging.sdk.config.ALogConfig
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * LogDestination implementation that writes logs to files on the device.
 *
 * Implements:
 * - Size-based rotation (rotate when file reaches MAX_FILE_SIZE)
 * - Limited number of rotated files
 * - Automatic cleanup of old logs
 */
class FileDestination(
    private val context: Context
) : LogDestination {
    /**
     * log() and clearLogs() synchronize on this object, and the private helpers rely on their
     * caller already holding it.
     */
    private val fileLock = Any()
    /**
     * SimpleDateFormat is not thread-safe; it is only reached from log(), under fileLock.
     */
    private val dateFormatter =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    private val logDir = File(context.cacheDir, LOG_DIRECTORY)
    private val activeLogFile = File(logDir, ACTIVE_LOG_FILE)

    /**
     * Null means no stream is open: ensureWriterInitialized sets it and closeWriter resets it.
     */
    private var writer: BufferedWriter? = null

    companion object {
        private const val LOG_DIRECTORY = "logs"
        private const val ACTIVE_LOG_FILE = "log.txt"
        /**
         * 5 * 1024 * 1024 = 5,242,880 bytes; log.txt rotates once its length is at least this.
         */
        private const val MAX_FILE_SIZE = 5 * 1024 * 1024L // 5MB
        /**
         * Besides log.txt, only log.1.txt through log.4.txt are kept; log.1.txt is the newest.
         */
        private const val MAX_ROTATED_FILES = 4
    }

    override fun log(entry: LogEntry) {
        synchronized(fileLock) {
            try {
                ensureLogDirectoryExists()
                // The size is checked before writing, so one entry can push the file past the
                // limit and the next call rotates; a file at 5,242,000 bytes plus a 1,000-byte
                // line reaches 5,243,000.
                if (shouldRotate()) {
                    rotateFiles()
                }
                ensureWriterInitialized()

                val formattedMessage = formatLogEntry(entry)
                // If opening the writer failed, it is still null, so nothing is written and
                // handleWriteError is not called.
                writer?.write(formattedMessage)
                writer?.newLine()
                // Flushing each entry pushes it out of the buffer, so the length read by
                // shouldRotate includes it.
                writer?.flush()
            } catch (e: Exception) {
                handleWriteError(entry, e)
            }
        }
    }

    fun clearLogs() {
        synchronized(fileLock) {
            try {
                // The stream is closed before log.txt is deleted, and the next log() reopens it.
                closeWriter()

                if (activeLogFile.exists()) {
                    activeLogFile.delete()
                }

                for (i in 1..MAX_ROTATED_FILES) {
                    val rotatedFile = File(logDir, "log.$i.txt")
                    if (rotatedFile.exists()) {
                        rotatedFile.delete()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun ensureLogDirectoryExists() {
        try {
            if (!logDir.exists()) {
                logDir.mkdirs()
            }
        } catch (e: Exception) {
        }
    }

    private fun ensureWriterInitialized() {
        try {
            if (writer == null) {
                // Append mode continues an existing log.txt instead of truncating it.
                writer = BufferedWriter(FileWriter(activeLogFile, true))
            }
        } catch (e: Exception) {
        }
    }

    private fun formatLogEntry(entry: LogEntry): String {
        return try {
            // A null formatter or one that throws both lead to the built-in format.
            ALogConfig.formatter?.format(entry) ?: formatWithFallback(entry)
        } catch (e: Exception) {
            formatWithFallback(entry)
        }
    }

    private fun formatWithFallback(entry: LogEntry): String {
        // Produces "timestamp [LEVEL] tag: message", with the timestamp in the device's default
        // zone.
        val timestamp = dateFormatter.format(Date(entry.timestamp))

        var formattedMessage = buildString {
            append(timestamp)
            append(" [")
            append(entry.level)
            append("] ")
            append(entry.tag)
            append(": ")
            append(entry.message)
        }

        if (entry.throwable != null) {
            // The stack trace follows on new lines, so one entry can span many lines of the file.
            formattedMessage += "\n${Log.getStackTraceString(entry.throwable)}"
        }

        return formattedMessage
    }

    private fun handleWriteError(entry: LogEntry, error: Exception) {
        try {
            // Only the tag and message reach standard error; the stack trace is not printed.
            System.err.println("FileDestination write failed: ${error.message}")
            System.err.println("${entry.tag}: ${entry.message}")
        } catch (e: Exception) {
        }
    }

    private fun rotateFiles() {
        try {
            closeWriter()

            // Deleting log.4.txt frees its name for log.3.txt.
            val oldestRotatedFile = File(logDir, "log.${MAX_ROTATED_FILES}.txt")
            if (oldestRotatedFile.exists()) {
                oldestRotatedFile.delete()
            }

            // Going from high to low means each rename targets a name already freed: 3→4, then
            // 2→3, then 1→2.
            for (i in MAX_ROTATED_FILES - 1 downTo 1) {
                val currentFile = File(logDir, "log.$i.txt")
                val nextFile = File(logDir, "log.${i + 1}.txt")
                if (currentFile.exists()) {
                    currentFile.renameTo(nextFile)
                }
            }

            if (activeLogFile.exists()) {
                val firstRotatedFile = File(logDir, "log.1.txt")
                // log.txt now no longer exists, so the writer opened next starts an empty file.
                activeLogFile.renameTo(firstRotatedFile)
            }
        } catch (e: Exception) {
        }
    }

    private fun shouldRotate(): Boolean {
        return try {
            // A missing file gives false, so the first write never rotates.
            activeLogFile.exists() && activeLogFile.length() >= MAX_FILE_SIZE
        } catch (e: Exception) {
            false
        }
    }

    private fun closeWriter() {
        try {
            // writer is cleared on both paths, so a failed close does not leave the old stream in
            // place.
            writer?.close()
            writer = null
        } catch (e: Exception) {
            writer = null
        }
    }
}
