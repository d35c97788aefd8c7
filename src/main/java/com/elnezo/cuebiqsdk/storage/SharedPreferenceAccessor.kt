/*
 * Stores a model in SharedPreferences as Base64-encoded JSON and reads it back, with each step
 * returning a QTry. Reading Base64-decodes the stored string, parses the JSON into the raw type
 * and converts it forward to the model. Writing converts backward, serializes, encodes and stores.
 * sharedPreferenceAccessor ties both paths to one key, parser and raw class.
 */
package com.elnezo.cuebiqsdk.storage

import android.content.SharedPreferences
import android.util.Base64
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.kotlinfeat.filterNotNull
import com.elnezo.cuebiqsdk.parsing.JsonParser

/**
 * NO_WRAP keeps the encoded value on one line with no line breaks, and encoder exceptions come
 * back as a base64Encode error.
 */
internal fun encodeBase64(str: String): QTry<String, ElnezoError> {
    return QTry.catching(::base64EncodeError) {
        String(Base64.encode(str.toByteArray(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8)
    }
}

/**
 * Malformed Base64 throws inside catching, so it comes back as a base64Decode failure rather than
 * an exception.
 */
internal fun decodeBase64(str: String): QTry<String, ElnezoError> {
    return QTry.catching(::base64DecodeError) {
        String(Base64.decode(str, Base64.NO_WRAP), Charsets.UTF_8)
    }
}

fun <RawModel, Model> sharedPreferenceAccessor(
    sharedPreferences: SharedPreferences,
    resourceKey: SharedPreferenceKey,
    conversion: Conversion<RawModel, Model>,
    jsonParser: JsonParser,
    modelClassType: Class<RawModel>
): ResourceAccessor<Model> = ResourceAccessor(
    {
        // The read and write lambdas share the key, parser and raw class, so the read path can
        // parse what the write path stores.
        readModel(
            sharedPreferences = sharedPreferences,
            key = resourceKey,
            conversion = conversion,
            parser = jsonParser,
            type = modelClassType
        )
    },
    { model ->
        encodeAndStoreModel(
            parser = jsonParser,
            conversion = conversion,
            type = modelClassType,
            preferences = sharedPreferences,
            key = resourceKey,
            value = model
        )
    }
)

internal fun <RawModel, Model> readModel(
    sharedPreferences: SharedPreferences,
    key: SharedPreferenceKey,
    conversion: Conversion<RawModel, Model>,
    parser: JsonParser,
    type: Class<RawModel>
): QTry<Model, ElnezoError> {
    // A missing key reads as null, and filterNotNull turns that null into this failure before
    // decoding is tried.
    val generic = ElnezoError.generic(Exception("json from preference not found"))
    return QTry.catching { readString(sharedPreferences, key) }
        .filterNotNull(generic)
        .flatMap { text -> decodeBase64(text) }
        .flatMap { parser.fromJsonToObject(it, type) }
        .map { conversion.forward(it) }
}

private fun readString(sharedPreferences: SharedPreferences, key: SharedPreferenceKey): String? {
    return sharedPreferences.getString(key(), null)
}

internal fun <RawModel, Model> encodeAndStoreModel(
    parser: JsonParser,
    conversion: Conversion<RawModel, Model>,
    type: Class<RawModel>,
    preferences: SharedPreferences,
    key: SharedPreferenceKey,
    value: Model
): QTry<Unit, ElnezoError> {
    // The string is written only in onSuccess, so a conversion, JSON or Base64 failure leaves the
    // stored preference untouched.
    return parser.fromObjectToJson(conversion.backward(value), type)
        .flatMap { encodeBase64(it) }
        .onSuccess { jsonValue -> writeString(preferences, key, jsonValue) }
        .map(::discardString)
}

internal fun base64EncodeError(exception: Exception): ElnezoError = ElnezoError.base64Encode(exception)

internal fun base64DecodeError(exception: Exception): ElnezoError = ElnezoError.base64Decode(exception)

internal fun discardString(value: String) = Unit

private fun writeString(
    sharedPreferences: SharedPreferences,
    key: SharedPreferenceKey,
    text: String
) {
    // apply() updates the in-memory preferences at once and writes to disk in the background, so a
    // disk error never reaches the returned QTry.
    sharedPreferences.edit().putString(key(), text).apply()
}
