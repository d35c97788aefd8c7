/*
 * Extracts the inner text of the first body element from an HTML string, logging an error and
 * returning null when no body element is found.
 */
package com.calldorado.util.crypt

import com.pelririx.logging.sdk.ALog
import java.util.regex.Pattern

object ResponseDecryptionUtil {

    fun extractBodyContent(html: String): String? {
        // The lazy group stops at the first closing tag, and DOTALL lets it span lines.
        val pattern = Pattern.compile("<body[^>]*>(.*?)</body>", Pattern.DOTALL or Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(html)
        return if (matcher.find()) {
            matcher.group(1)
        } else {
            ALog.e("ResponseDecryptionUtil", "Could not find body content in HTML response")
            null
        }
    }
}
