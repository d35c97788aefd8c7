/*
 * Converts between Date values and JSON strings for Gson, using one fixed millisecond pattern read
 * and written in UTC. Reading parses the string and then rebuilds the result as whichever Date
 * subclass Gson asked for. Writing formats the value, and a null Date becomes JSON null.
 */
package com.elnezo.cuebiqsdk.parsing.serializer

import com.elnezo.cuebiqsdk.kotlinfeat.extension.UTC
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.sql.Time
import java.sql.Timestamp
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class DateSerializer : JsonDeserializer<Date>, JsonSerializer<Date> {
    /**
     * The getter builds a fresh SimpleDateFormat on every access, so no mutable formatter is
     * shared between concurrent calls. The trailing Z is a quoted literal, not an offset, so the
     * digits are always taken as UTC.
     */
    private val formatter: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = UTC }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Date {
        val jsonPrimitive = json as? JsonPrimitive
            ?: throw JsonParseException("Failed to get JsonPrimitive from JsonElement")

        // A string that does not match the pattern makes parse throw ParseException, which
        // ElnezoGsonParser's catching turns into a parsing error.
        val date = formatter.parse(jsonPrimitive.asString)
            ?: throw JsonParseException("Failed to parse Date object")

        // Only these four exact types are accepted. Any other requested type throws
        // IllegalArgumentException rather than JsonParseException.
        return if (typeOfT == Date::class.java) {
            date
        } else if (typeOfT == java.sql.Date::class.java) {
            java.sql.Date(date.time)
        } else if (typeOfT == Timestamp::class.java) {
            Timestamp(date.time)
        } else if (typeOfT == Time::class.java) {
            Time(date.time)
        } else {
            throw IllegalArgumentException("The type of Date is not correct: $typeOfT")
        }
    }

    override fun serialize(src: Date?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val dateFormat: DateFormat = formatter
        // A null src skips formatting and yields JsonNull.INSTANCE.
        val result = src?.let { dateFormat.format(it) }
        return result?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE
    }
}
