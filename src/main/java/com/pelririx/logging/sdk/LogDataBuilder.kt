package com.pelririx.logging.sdk

/**
 * Builder for logs with structured data support.
 * Allows adding custom key-value pairs to log entries.
 */
class LogDataBuilder(
    private val level: LogLevel,
    private val tag: String,
    private val message: String,
    private val throwable: Throwable?
) {
    /**
     * Keys are unique, so a later data() call with the same key replaces the earlier value;
     * insertion order is kept.
     */
    private val data = mutableMapOf<String, Any?>()
    /**
     * The top-level value is depth 0, so a collection nested five levels below it falls back to
     * its own toString().
     */
    private val maxDepth = 5 // Maximum nesting depth for collections
    
    /**
     * Add custom data as key-value pair.
     * Supports String, Int, Long, Float, Double, Boolean, null values, and common nested structures.
     * 
     * @param key The data key
     * @param value The data value
     * @return This builder for method chaining
     */
    fun data(key: String, value: Any?): LogDataBuilder {
        // An empty key drops the pair silently.
        if (key.isNotEmpty()) {
            // Store the original value - no immediate conversion
            data[key] = value
        }
        return this
    }
    
    /**
     * Convert any object to a loggable value.
     * Collections are formatted with depth control, other objects use toString().
     */
    private fun toLoggableValue(value: Any?, depth: Int): Any? {
        return when {
            // These types pass through unchanged; other numbers such as Short or Byte go to
            // toString().
            value == null -> value
            value is String -> value
            value is Int -> value
            value is Long -> value
            value is Float -> value
            value is Double -> value
            value is Boolean -> value
            // Every supported collection becomes a String here, not a structure.
            value is List<*> -> formatCollection(value, depth)
            value is Map<*, *> -> formatCollection(value, depth)
            value is Set<*> -> formatCollection(value, depth)
            else -> value.toString() // For other objects, use toString()
        }
    }
    
    /**
     * Format collections in a JSON-compatible way with depth control.
     */
    private fun formatCollection(collection: Any, depth: Int): String {
        // If we've reached max depth, stop expanding - just return string representation
        if (depth >= maxDepth) {
            // Example: for six nested lists around 1, the innermost list sits at depth 5 and
            // renders as "[1]".
            return collection.toString()
        }
        
        return try {
            when (collection) {
                is List<*> -> {
                    // Strings are wrapped in quotes without escaping. Nested collections come back
                    // as Strings, so they are quoted too: a list holding the list 1, 2 renders as
                    // ["[1, 2]"]. Null elements render as null without quotes.
                    collection.joinToString(", ", "[", "]") { element ->
                        when (val converted = toLoggableValue(element, depth + 1)) {
                            is String -> "\"$converted\""
                            else -> converted.toString()
                        }
                    }
                }
                is Map<*, *> -> {
                    collection.entries.joinToString(", ", "{", "}") { (k, v) ->
                        val key = "\"${k.toString()}\""
                        val value = when (val converted = toLoggableValue(v, depth + 1)) {
                            is String -> "\"$converted\""
                            else -> converted.toString()
                        }
                        "$key: $value"
                    }
                }
                is Set<*> -> {
                    collection.joinToString(", ", "[", "]") { element ->
                        when (val converted = toLoggableValue(element, depth + 1)) {
                            is String -> "\"$converted\""
                            else -> converted.toString()
                        }
                    }
                }
                else -> collection.toString()
            }
        } catch (e: Exception) {
            // Any failure while formatting, including a throwing element toString(), falls back to
            // the plain toString(). If that throws as well, the exception reaches the catch in
            // log().
            collection.toString()
        }
    }
    
    /**
     * Add multiple key-value pairs at once.
     * Pairs whose key is not a non-empty String are skipped.
     */
    fun data(vararg pairs: Any?): LogDataBuilder {
        var i = 0
        // A trailing key with no value is ignored. Example: ("a", 1, "b") stores only "a". With no
        // arguments the bound is -1, so the loop never runs.
        while (i < pairs.size - 1) {
            val key = pairs[i]
            val value = pairs[i + 1]
            // A rejected pair still advances by two, which keeps the later keys and values
            // aligned.
            if (key is String && key.isNotEmpty()) {
                // Store the original value for lazy conversion
                data[key] = value
            }
            i += 2
        }
        return this
    }
    
    /**
     * Execute the log with attached data.
     */
    fun log() {
        // Catch all exceptions to prevent crashes in client code
        try {
            // Convert data only if we have any
            val loggableData = if (data.isNotEmpty()) {
                // Values are converted here, so changes made to a stored object between data() and
                // log() show up in the entry.
                data.mapValues { (_, value) ->
                    toLoggableValue(value, 0)
                }
            } else {
                // With no data the entry carries null rather than an empty map.
                null
            }
            
            // The timestamp is taken when log() runs, not when the builder was created.
            val entry = LogEntry(
                level = level,
                tag = tag,
                message = message,
                throwable = throwable,
                timestamp = System.currentTimeMillis(),
                data = loggableData
            )
            
            ALog.dispatchEntry(entry)
        } catch (e: Exception) {
            // Silent failure - logging should never crash the app
        }
    }
}
