package com.elnezo.cuebiqsdk.parsing.serializer

import com.elnezo.cuebiqsdk.models.rawmodels.IpAddressRawV1
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/** Stores an address as its plain string. */
internal class IpAddressRawV1Serializer : JsonSerializer<IpAddressRawV1>, JsonDeserializer<IpAddressRawV1> {
    override fun serialize(src: IpAddressRawV1, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonPrimitive(src.value)

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): IpAddressRawV1 =
        (json as? JsonPrimitive)?.asString?.let(::IpAddressRawV1) ?: throw JsonParseException("ip address is not a string")
}
