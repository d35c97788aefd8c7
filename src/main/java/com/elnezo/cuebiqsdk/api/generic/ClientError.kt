/*
 * Sealed exception type whose only case, Failed, carries the message; built through failed.
 */
package com.elnezo.cuebiqsdk.api.generic

sealed class ClientError(val errorMessage: String) : Exception(errorMessage) {

    data class Failed(val _errorMessage: String) : ClientError(_errorMessage)

    companion object {

        fun failed(_errorMessage: String): ClientError = Failed(_errorMessage)

    }
}
