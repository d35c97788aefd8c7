/*
 * Gson adapter that writes a value of a sealed hierarchy as an object holding a "subtype" name and
 * a "body" with the value's own fields. It reads such objects back by looking the name up in a
 * per-hierarchy map to the concrete Kotlin class. Each factory in the companion builds one adapter
 * with its name-to-class map, and ElnezoGsonParser registers them for the base types. The name
 * written comes from the value's subtype property, while reading relies only on the map, so the
 * two must agree for a round trip.
 */
package com.elnezo.cuebiqsdk.parsing.serializer

import com.elnezo.cuebiqsdk.usecase.init.migration.gson.CategoryRawV1
import com.elnezo.cuebiqsdk.usecase.init.migration.gson.CoverageRawV1
import com.elnezo.cuebiqsdk.usecase.init.migration.gson.FlushStateRawV1
import com.elnezo.cuebiqsdk.usecase.init.migration.gson.GAIDRawV1
import com.elnezo.cuebiqsdk.usecase.init.migration.gson.LocationStatusRawV1
import com.elnezo.cuebiqsdk.usecase.init.migration.gson.RegulationStatusRawV1
import com.elnezo.cuebiqsdk.usecase.init.migration.gson.SyncGAIDRawV1
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import kotlin.reflect.KClass

/**
 * Serialize JSON payloads in ADT style
 * e.g. `{ "subtype": subtypeName, body: { /* ... */ }}`
 *
 * Example usage:
 *  ```
 *  .registerTypeAdapter(
 *      GAIDRawV1::class.java,
 *      SealedSerializer.forGAIDRawV1()
 *  )
 *  ```
 */
internal class SealedSerializer<T : JsonSerializable> private constructor(
    private val subtypeMap: Map<String, KClass<out T>>,
) : JsonSerializer<T>, JsonDeserializer<T> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): T? {
        // The cast is unchecked: a JSON array or primitive throws ClassCastException rather than
        // JsonParseException.
        val jsonObject = json as JsonObject

        val key = jsonObject[subtypeProperty]
            .asString ?: throw JsonParseException("No subtype key found")

        // With forGAIDRawV1, "available" resolves to GAIDRawV1.Available, while {"subtype":"foo"}
        // fails with "No type found for key: foo". Lookup is case-sensitive.
        val kotlinClass = subtypeMap[key]
            ?: throw JsonParseException("No type found for key: $key")

        // the context is needed to deserialize the body with the concrete subtype
        if (context == null) {
            throw JsonParseException("No context found")
        }
        // Gson is asked for the concrete subclass, not the base type this adapter is registered
        // for, so the body is read by Gson's own handling of that class instead of coming back
        // here.
        return context.deserialize(jsonObject[bodyProperty], kotlinClass.java)
    }

    override fun serialize(
        src: T?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement {
        val jsonObject = JsonObject()

        // The name is taken from the value itself, not from subtypeMap, so a value whose subtype
        // has no map entry can be written but not read back.
        jsonObject.addProperty(
            subtypeProperty,
            src?.subtype
        )

        if (context == null) {
            throw JsonParseException("No context found")
        }
        // context.serialize(src) uses the runtime class, for example GAIDRawV1.Available, which
        // has no adapter of its own. The body is therefore written field by field, without
        // recursing into this serializer.
        jsonObject.add(
            bodyProperty,
            context.serialize(
                src
            )
        )

        return jsonObject
    }

    companion object {

        /**
         * Each factory returns a new instance. Its map keys are the exact strings expected in
         * "subtype", for example "both" selects CategoryRawV1.Both.
         */
        fun forCategoryRawV1(): SealedSerializer<CategoryRawV1> =
            SealedSerializer(
                mapOf(
                    "location" to CategoryRawV1.Location::class,
                    "event" to CategoryRawV1.Event::class,
                    "both" to CategoryRawV1.Both::class
                )
            )

        fun forFlushStateRawV1(): SealedSerializer<FlushStateRawV1> =
            SealedSerializer(
                mapOf(
                    "ended" to FlushStateRawV1.Ended::class,
                    "pending" to FlushStateRawV1.Pending::class,
                    "retrying" to FlushStateRawV1.Retrying::class
                )
            )

        fun forGAIDRawV1(): SealedSerializer<GAIDRawV1> =
            SealedSerializer(
                mapOf(
                    "available" to GAIDRawV1.Available::class,
                    "unavailable" to GAIDRawV1.Unavailable::class
                )
            )

        fun forCoverageRawV1(): SealedSerializer<CoverageRawV1> =
            SealedSerializer(
                mapOf(
                    "closed" to CoverageRawV1.Closed::class,
                    "open" to CoverageRawV1.Open::class
                )
            )

        /**
         * Keys here are camel-case and must match the subtype values these classes produce
         * character for character, for example "neverSent".
         */
        fun forSyncGAIDRawV1(): SealedSerializer<SyncGAIDRawV1> =
            SealedSerializer(
                mapOf(
                    "neverSent" to SyncGAIDRawV1.NeverSent::class,
                    "previousAndCurrentShouldBeSend" to SyncGAIDRawV1.PreviousAndCurrentShouldBeSend::class,
                    "currentShouldBeSend" to SyncGAIDRawV1.CurrentShouldBeSend::class,
                    "sent" to SyncGAIDRawV1.Sent::class
                )
            )

        fun forLocationStatusRawV1(): SealedSerializer<LocationStatusRawV1> =
            SealedSerializer(
                mapOf(
                    "known" to LocationStatusRawV1.Known::class,
                    "unknown" to LocationStatusRawV1.Unknown::class
                )
            )

        fun forRegulationStatusRawV1(): SealedSerializer<RegulationStatusRawV1> =
            SealedSerializer(
                mapOf(
                    "answered" to RegulationStatusRawV1.Answered::class,
                    "neverAnswered" to RegulationStatusRawV1.NeverAnswered::class
                )
            )

        /**
         * Both directions use these two names, so renaming either stops JSON written with the old
         * names from being read.
         */
        private const val bodyProperty = "body"
        private const val subtypeProperty = "subtype"
    }
}
