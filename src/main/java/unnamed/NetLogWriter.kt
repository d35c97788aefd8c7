/*
 * Formats captured HTTP exchanges into readable text blocks and appends them to daily log files
 * under the app's files directory. writeLog builds the file name from the local date, gets the
 * text from formatLogEntry and then calls rotateLog. formatLogEntry also tries to decrypt request
 * bodies that carry iv and req form fields, and response bodies wrapped in body tags. It uses
 * parseQuery to split the form fields.
 */
package unnamed

import android.content.Context
import com.pelririx.logging.sdk.ALog
import com.calldorado.util.Base64Util
import com.calldorado.util.EncryptionUtil
import com.calldorado.util.crypt.ResponseDecryptionUtil
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class NetLogWriter(val context: Context) {

    /**
     * Created on first access. The result of mkdirs is ignored, so a failure only shows up later
     * when appendText throws.
     */
    val logDir by lazy {
        File(context.filesDir, "netlogs").apply { mkdirs() }
    }

    companion object {
        /**
         * Builds one entry framed by "===" header and "=== end ===" lines. Decrypted sections are
         * appended only when decryption succeeds.
         */
        fun formatLogEntry(logEntry: NetLogEntry): String {
            val sb = StringBuilder()
            // A null body becomes "(none)", which holds neither marker, so no decryption is tried.
            val requestBody = logEntry.requestBody ?: "(none)"
            val origResponseBody = logEntry.responseBody
            // Header line with timestamp
            val isoTimestamp = Instant.ofEpochMilli(logEntry.epochMs).toString()
            val method = logEntry.method.uppercase(Locale.US)
            sb.append("=== ")
                .append(isoTimestamp)
                .append("  [")
                .append(method)
                .append("] ")
                .append(logEntry.url)
                .appendLine()

            sb.appendLine("traceId: ${logEntry.traceId}  status: ${logEntry.status ?: "n/a"}  duration: ${logEntry.durationMs}ms")
            // Request headers
            sb.appendLine("-- request headers --")
            logEntry.requestHeaders.forEach { (k, v) ->
                sb.appendLine("$k: $v")
            }
            // Request body
            sb.appendLine("-- request body --")
            sb.appendLine(requestBody)
            // Decrypt request body if it contains 'iv=' and 'req='
            if (requestBody.contains("iv=") && requestBody.contains("req=")) {
                try {
                    val queryParams = parseQuery(requestBody)
                    val ivBase64 = queryParams["iv"]
                    val reqBase64 = queryParams["req"]
                    if (ivBase64 != null && reqBase64 != null) {
                        val ivBytes = Base64Util.decode(ivBase64)
                        val encryptedBytes = Base64Util.decode(reqBase64)
                        val decrypted = EncryptionUtil.decrypt(encryptedBytes, ivBytes)
                        sb.appendLine("-- decrypted request json --")
                        sb.appendLine(decrypted)
                    }
                } catch (e: Exception) {
                    sb.appendLine("-- decryption error --")
                    sb.appendLine("Failed to decrypt request: ${e.message}")
                }
            }
            // Response headers
            sb.appendLine("-- response headers --")
            logEntry.responseHeaders.forEach { (k, v) ->
                sb.appendLine("$k: $v")
            }
            // Response body
            sb.appendLine("-- response body --")
            sb.appendLine(origResponseBody)
            // Decrypt response body if it's HTML with a body element
            if (origResponseBody.contains("<body>") && origResponseBody.contains("</body>")) {
                var decryptedResponse: String? = null
                if (origResponseBody.isEmpty()) {
                    ALog.e("ResponseDecryptionUtil", "HTML response is null or empty")
                } else {
                    try {
                        val bodyContent = ResponseDecryptionUtil.extractBodyContent(origResponseBody)
                        if (!bodyContent.isNullOrEmpty()) {
                            // Unlike the request, this uses the single-argument decrypt with no
                            // separate iv.
                            val decrypted = EncryptionUtil.decrypt(Base64Util.decode(bodyContent.trim().toString()))
                            ALog.d("ResponseDecryptionUtil", "Successfully decrypted response")
                            decryptedResponse = decrypted
                        } else {
                            ALog.e("ResponseDecryptionUtil", "No content found between body tags")
                        }
                    } catch (e: UnsupportedEncodingException) {
                        ALog.e("ResponseDecryptionUtil", "Encoding error during decryption: ${e.message}")
                    } catch (e: Exception) {
                        ALog.e("ResponseDecryptionUtil", "Error decrypting response: ${e.message}")
                    }
                }
                if (decryptedResponse != null) {
                    sb.appendLine("-- decrypted response --")
                    sb.appendLine(decryptedResponse)
                }
            }
            sb.append("=== end ===")
            return sb.toString()
        }

        /**
         * Splits "&"-separated pairs and URL-decodes each key and value. For example,
         * "iv=QUJD==&req=x&flag" gives {iv: "QUJD==", req: "x"}. The limit of 2 keeps the trailing
         * "=" in the value. "flag" has no "=" and is dropped, and pairs that fail to decode are
         * skipped. For a duplicate key, the later value wins but the key keeps its first position
         * in the map.
         */
        fun parseQuery(query: String): LinkedHashMap<String, String> {
            val params = LinkedHashMap<String, String>()
            val pairs = query.split("&")
            for (pair in pairs) {
                val keyValue = pair.split("=", limit = 2)
                if (keyValue.size == 2) {
                    try {
                        val key = URLDecoder.decode(keyValue[0], "UTF-8")
                        val value = URLDecoder.decode(keyValue[1], "UTF-8")
                        params[key] = value
                    } catch (_: Exception) {
                    }
                }
            }
            return params
        }
    }

    /**
     * The lock is per instance, so concurrent calls on the same writer cannot interleave appends
     * or race a rotation. Separate instances are not serialized.
     */
    @Synchronized
    fun writeLog(logEntry: NetLogEntry) {
        val now = LocalDate.now()
        // BASIC_ISO_DATE gives eight digits, year, month and day, with no separators. A new file
        // therefore starts at local midnight.
        val dateStr = now.format(DateTimeFormatter.BASIC_ISO_DATE)
        val logFile = File(logDir, "net-$dateStr.log")
        val formatted = formatLogEntry(logEntry)
        // The two newlines leave a blank line between entries.
        logFile.appendText(formatted + "\n\n")
        rotateLog(logFile)
    }

    // Shifts numbered backups up by one and moves the current log to ".1" once it exceeds the size limit
    fun rotateLog(logFile: File) {
        val maxLogSizeBytes = 5_000_000L // 5 MB max log file size
        val maxBackups = 3
        if (logFile.length() > maxLogSizeBytes) {
            for (i in maxBackups - 1 downTo 1) {
                val backupFile = File(logFile.parentFile, logFile.name + ".$i")
                val nextBackup = File(logFile.parentFile, logFile.name + ".${i + 1}")
                if (nextBackup.exists()) nextBackup.delete()
                if (backupFile.exists()) backupFile.renameTo(nextBackup)
            }
            val firstBackup = File(logFile.parentFile, logFile.name + ".1")
            if (firstBackup.exists()) firstBackup.delete()
            logFile.renameTo(firstBackup)
        }
    }
}
