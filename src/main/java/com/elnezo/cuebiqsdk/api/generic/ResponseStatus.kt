/*
 * Outcome of an HTTP call: success, or failure with an optional message.
 */
package com.elnezo.cuebiqsdk.api.generic

internal sealed class ResponseStatus {
    object Successful : ResponseStatus()
    data class Failed(val message: String?) : ResponseStatus()
}
