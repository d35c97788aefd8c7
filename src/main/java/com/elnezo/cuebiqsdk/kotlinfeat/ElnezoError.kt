package com.elnezo.cuebiqsdk.kotlinfeat

import java.util.Date

/**
 * Every failure the SDK reports. Errors are exceptions so that they can be logged and rethrown.
 */
sealed class ElnezoError(override val message: String, cause: Throwable? = null) : Exception(message, cause) {

    data class Generic(val exception: Exception) : ElnezoError(exception.message ?: exception.toString(), exception)

    data class Parsing(val exception: Exception) : ElnezoError("parsing error: ${exception.message}", exception)

    data class Client(val reason: String) : ElnezoError("client error: $reason")

    data class Base64(val reason: String, val exception: Exception) : ElnezoError("base64 $reason failed: ${exception.message}", exception)

    data class Reason(val reason: String) : ElnezoError(reason)

    data class Merged(val errors: List<ElnezoError>) : ElnezoError(errors.joinToString(" | ") { it.message })

    fun merge(other: ElnezoError): ElnezoError =
        Merged(((this as? Merged)?.errors ?: listOf(this)) + ((other as? Merged)?.errors ?: listOf(other)))

    companion object {
        fun generic(exception: Exception): ElnezoError = Generic(exception)
        fun parsing(exception: Exception): ElnezoError = Parsing(exception)
        fun client(reason: String): ElnezoError = Client(reason)
        fun base64Encode(exception: Exception): ElnezoError = Base64("encode", exception)
        fun base64Decode(exception: Exception): ElnezoError = Base64("decode", exception)
        fun accessor(): ElnezoError = Reason("sdk status not accessible")
        fun missingAppKey(): ElnezoError = Reason("missing appKey")
        fun osVersionNotSupported(): ElnezoError = Reason("OS version not supported")
        fun coverageClosed(): ElnezoError = Reason("coverage is closed")
        fun cannotCollect(): ElnezoError = Reason("collection not allowed")
        fun gaidUnavailable(): ElnezoError = Reason("GAID unavailable")
        fun paramNotChanged(param: String): ElnezoError = Reason("$param not changed")
        fun missingMandatoryParam(param: String): ElnezoError = Reason("missing mandatory param: $param")
        fun noNeedToPullSettings(nextCallAt: Date): ElnezoError = Reason("no need to pull settings before $nextCallAt")
    }
}
