/*
 * Reads and writes one model as a JSON file, converting between the in-memory model and a raw
 * class through a Conversion. Both directions are chains of QTry steps joined by flatMap, so the
 * result CacheStorage receives is decided step by step from the file name to the final value.
 */
@file:JvmName("CacheStorageKt")

package com.elnezo.cuebiqsdk.storage

import com.elnezo.cuebiqsdk.current
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.parsing.JsonParser
import java.io.File
import kotlin.text.Charsets

/**
 * Builds an accessor for one JSON file under fileDir. It uses current.jsonParser() unless a parser
 * is passed; the older raw formats pass ElnezoGsonParser.forRaw.
 */
internal fun <RawModel, Model> fileAccessor(
    fileDir: File,
    fileName: String,
    conversion: Conversion<RawModel, Model>,
    modelClassType: Class<RawModel>,
    jsonParser: JsonParser = current.jsonParser()
) = ResourceAccessor(
    read = {
        readFromFileSource(fileDir, fileName, jsonParser, modelClassType, conversion)
    },
    write = { model ->
        parseRecord(fileDir, fileName, jsonParser, conversion, modelClassType, model)
    }
)

/**
 * Write path: resolve the file, note whether it exists, create it if not, convert the model
 * backward and serialize it, then replace the file's text. Creation comes before serialization, so
 * a serialization failure can leave an empty new file.
 */
internal fun <RawModel, Model> parseRecord(
    fileDir: File,
    fileName: String,
    jsonParser: JsonParser,
    conversion: Conversion<RawModel, Model>,
    rawClazz: Class<RawModel>,
    model: Model,
) = QTry.catching { childFile(fileDir, fileName) }
    .flatMap { checkFileExistence(it) }
    .flatMap { ensureFileExists(it) }
    .flatMap { serializeAndWrite(jsonParser, conversion, model, rawClazz, it) }
    .flatMap { writeFileFromPair(it) }

internal fun childFile(fileDir: File, fileName: String) = File(fileDir, fileName)

private fun <RawModel, Model> serializeAndWrite(
    jsonParser: JsonParser,
    conversion: Conversion<RawModel, Model>,
    model: Model,
    rawClazz: Class<RawModel>,
    file: File
) = jsonParser.fromObjectToJson(conversion.backward(model), rawClazz)
    .map { json -> pairFileWithName(file, json) }

internal fun pairFileWithName(file: File, json: String) = file to json


internal fun checkFileExistence(file: File) = QTry.catching {
    pairWithExistence(file)
}

internal fun pairWithExistence(file: File) = file to file.exists()

/**
 * createNewFile returns false if the file appeared in the meantime; keepFile drops that flag, so
 * either way the same File continues.
 */
internal fun ensureFileExists(fileAndExists: Pair<File, Boolean>) =
    if (fileAndExists.second) {
        QTry.success(fileAndExists.first)
    } else {
        QTry.catching { createFileIfAbsent(fileAndExists.first) }.map { keepFile(fileAndExists.first, it) }
    }

internal fun keepFile(file: File, created: Boolean) = file

internal fun createFileIfAbsent(file: File) = file.createNewFile()

internal fun writeFileFromPair(fileAndText: Pair<File, String>) =
    QTry.catching {
        writeFileText(fileAndText.first, fileAndText.second)
    }

/**
 * writeText replaces the whole content and uses UTF-8 by default.
 */
internal fun writeFileText(file: File, text: String) = file.writeText(text)

/**
 * Read path mirrors the write: read UTF-8 text, parse it into the raw class, then convert it
 * forward. The file is read on every call, so each accessor of one storage rereads the same file.
 */
internal fun <RawModel, Model> readFromFileSource(
    fileDir: File,
    fileName: String,
    jsonParser: JsonParser,
    modelClassType: Class<RawModel>,
    conversion: Conversion<RawModel, Model>
) = QTry.catching { resolveChildFile(fileDir, fileName) }
    .flatMap { readFileResult(it) }
    .flatMap { parseJsonToObject(jsonParser, modelClassType, it) }
    .map { forwardConvert(conversion, it) }

private fun resolveChildFile(fileDir: File, fileName: String) = File(fileDir, fileName)

internal fun readFileResult(file: File) = QTry.catching {
    readTextOf(file)
}

/**
 * A missing file makes readText throw, so an absent file ends as a read failure.
 */
private fun readTextOf(file: File) = file.readText(Charsets.UTF_8)

private fun <RawModel> parseJsonToObject(
    jsonParser: JsonParser,
    modelClassType: Class<RawModel>,
    json: String
) = jsonParser.fromJsonToObject(json, modelClassType)

private fun <RawModel, Model> forwardConvert(
    conversion: Conversion<RawModel, Model>,
    raw: RawModel
) = conversion.forward(raw)
