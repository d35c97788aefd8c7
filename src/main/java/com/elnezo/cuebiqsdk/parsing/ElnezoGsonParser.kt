/*
 * Adapts a Gson instance to the JsonParser interface, so that parsing and serializing return QTry
 * results carrying ElnezoError instead of throwing. Reading first rejects an empty string, then
 * runs Gson inside QTry.catching so that any thrown exception becomes a parsing error. Writing
 * runs Gson the same way and passes the produced string on unchanged. The companion holds these
 * error mappers and the shared forRaw instance, whose Gson knows the ADT-style adapters for the
 * raw V1 types plus the IP address and Date adapters.
 */
package com.elnezo.cuebiqsdk.parsing

import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.models.rawmodels.IpAddressRawV1
import com.elnezo.cuebiqsdk.parsing.serializer.DateSerializer
import com.elnezo.cuebiqsdk.parsing.serializer.IpAddressRawV1Serializer
import com.elnezo.cuebiqsdk.parsing.serializer.SealedSerializer
import com.elnezo.cuebiqsdk.usecase.init.migration.gson.CategoryRawV1
import com.elnezo.cuebiqsdk.usecase.init.migration.gson.CoverageRawV1
import com.elnezo.cuebiqsdk.usecase.init.migration.gson.FlushStateRawV1
import com.elnezo.cuebiqsdk.usecase.init.migration.gson.GAIDRawV1
import com.elnezo.cuebiqsdk.usecase.init.migration.gson.LocationStatusRawV1
import com.elnezo.cuebiqsdk.usecase.init.migration.gson.RegulationStatusRawV1
import com.elnezo.cuebiqsdk.usecase.init.migration.gson.SyncGAIDRawV1
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Date

internal class ElnezoGsonParser(private val gson: Gson) : JsonParser {
    override fun <S> fromJsonToObject(json: String, classType: Class<S>): QTry<S, ElnezoError> {
        // Empty input fails before Gson is called, and with a Generic error rather than a parsing
        // one, so "" and "{" end in different ElnezoError cases.
        return QTry.success(json)
            .filterOr(
                { ElnezoError.Generic(Exception("Gson parsing error")) },
                ::acceptJson
            )
            .flatMap {
                // Any exception Gson throws, including from the registered adapters, becomes
                // ElnezoError.parsing.
                QTry.catching(::wrapParsingError) { gson.fromJson(json, classType) }
            }
    }

    override fun <S> fromObjectToJson(obj: S, classType: Class<S>): QTry<String, ElnezoError> {
        // acceptSerializedJson always wraps its input in success, so this flatMap never turns a
        // serialized string into a failure; only an exception from toJson does.
        return QTry.catching(::wrapSerializationError) { gson.toJson(obj, classType) }
            .flatMap(::acceptSerializedJson)
    }

    companion object {
        @JvmStatic
        fun wrapParsingError(exception: Exception): ElnezoError = ElnezoError.parsing(exception)

        @JvmStatic
        fun acceptJson(json: String): Boolean = json.isNotEmpty()

        @JvmStatic
        fun acceptSerializedJson(json: String): QTry<String, ElnezoError> = QTry.success(json)

        @JvmStatic
        fun wrapSerializationError(exception: Exception): ElnezoError = ElnezoError.parsing(exception)

        /**
         * serializeSpecialFloatingPointValues lets NaN and infinite numbers be written instead of
         * making Gson throw. registerTypeAdapter binds each adapter to that exact class only,
         * which is what lets SealedSerializer hand a concrete subtype back to Gson without being
         * called again.
         */
        val forRaw: ElnezoGsonParser = ElnezoGsonParser(
            GsonBuilder()
                .serializeSpecialFloatingPointValues()
                .registerTypeAdapter(GAIDRawV1::class.java, SealedSerializer.forGAIDRawV1())
                .registerTypeAdapter(SyncGAIDRawV1::class.java, SealedSerializer.forSyncGAIDRawV1())
                .registerTypeAdapter(
                    LocationStatusRawV1::class.java,
                    SealedSerializer.forLocationStatusRawV1()
                )
                .registerTypeAdapter(
                    RegulationStatusRawV1::class.java,
                    SealedSerializer.forRegulationStatusRawV1()
                )
                .registerTypeAdapter(CategoryRawV1::class.java, SealedSerializer.forCategoryRawV1())
                .registerTypeAdapter(CoverageRawV1::class.java, SealedSerializer.forCoverageRawV1())
                .registerTypeAdapter(FlushStateRawV1::class.java, SealedSerializer.forFlushStateRawV1())
                .registerTypeAdapter(IpAddressRawV1::class.java, IpAddressRawV1Serializer())
                .registerTypeAdapter(Date::class.java, DateSerializer())
                .create()
        )
    }
}
