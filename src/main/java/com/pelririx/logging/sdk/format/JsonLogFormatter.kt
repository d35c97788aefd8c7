package com.pelririx.logging.sdk.format

import com.pelririx.logging.sdk.LogEntry
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * Formatter that writes each entry as a JSON object.
 */
class JsonLogFormatter : LogFormatter {
    companion object {
        private val json = Json { LogEntryFormatter().invoke(this) }
    }

    override fun format(entry: LogEntry): String {
        val obj = buildJsonObject {
            put("timestamp", entry.timestamp)
            put("level", entry.level.name)
            put("tag", entry.tag)
            put("message", entry.message)
            entry.data?.takeIf { it.isNotEmpty() }?.let { data ->
                putJsonObject("data") {
                    data.forEach { (k, v) ->
                        put(k, when (v) {
                            null -> JsonNull
                            is Number -> JsonPrimitive(v)
                            is Boolean -> JsonPrimitive(v)
                            else -> JsonPrimitive(v.toString())
                        })
                    }
                }
            }
            entry.throwable?.let { put("throwable", it.stackTraceToString()) }
        }
        return json.encodeToString(kotlinx.serialization.json.JsonObject.serializer(), obj)
    }
}
