/*
 * Adapts a Jackson ObjectMapper to the JsonParser interface, returning QTry results instead of
 * throwing. Empty input fails with a Generic error before Jackson runs, and any exception from
 * reading or writing becomes a parsing error. The companion's jsonParser is built on a
 * Kotlin-aware mapper. That mapper requires constructor properties, ignores unknown fields, and
 * writes dates as UTC text.
 */
package com.elnezo.cuebiqsdk.parsing

import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.kotlinfeat.extension.UTC
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.databind.util.StdDateFormat
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

internal class JacksonParser(private val objectMapper: ObjectMapper) : JsonParser {
    override fun <S> fromJsonToObject(json: String, classType: Class<S>): QTry<S, ElnezoError> {
        return when (json.isEmpty()) {
            true -> QTry.failure(ElnezoError.Generic(Exception("parsing error: empty json string")))
            false -> QTry.catching(::wrapParsingError) { objectMapper.readValue(json, classType) }
        }
    }

    override fun <S> fromObjectToJson(obj: S, classType: Class<S>): QTry<String, ElnezoError> {
        // Unlike reading, writing has no empty-value check; whatever writeValueAsString throws is
        // mapped to a parsing error.
        return QTry.catching({ ElnezoError.parsing(it) }) { objectMapper.writeValueAsString(obj) }
    }

    companion object {
        @JvmStatic
        fun wrapParsingError(exception: Exception): ElnezoError = ElnezoError.parsing(exception)

        /**
         * A JSON object missing a constructor parameter fails instead of filling it in, while
         * extra fields are skipped. Dates are written as text rather than epoch numbers, in UTC
         * with a colon in the offset, as +00:00.
         */
        val jsonParser: JacksonParser = JacksonParser(
            objectMapper = jacksonObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_MISSING_CREATOR_PROPERTIES, true)
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
                .setDateFormat(
                    StdDateFormat()
                        .withTimeZone(UTC)
                        .withColonInTimeZone(true)
                )
        )
    }
}
