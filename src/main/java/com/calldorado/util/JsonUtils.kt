/*
 * Reformats a response body as JSON indented by two spaces when its content type names JSON, and
 * otherwise returns it unchanged.
 */
package com.calldorado.util

import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

object JsonUtils {

    fun prettyPrintJson(input: String, contentType: String?): String {
        if (contentType == null) return input
        val type = contentType.lowercase(Locale.ROOT)
        val isJson = type.contains("application/json") || type.contains("+json")
        if (!isJson) return input

        // Parse errors fall back to the original input, and text that starts with neither a brace
        // nor a bracket is also returned untrimmed.
        return runCatching {
            val trimmed = input.trim()
            when {
                trimmed.startsWith("{") -> JSONObject(trimmed).toString(2)
                trimmed.startsWith("[") -> JSONArray(trimmed).toString(2)
                else -> input
            }
        }.getOrDefault(input)
    }
}
