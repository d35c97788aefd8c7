/*
 * Groups the connect, read and write timeouts for one call, in milliseconds, with three presets:
 * standard (8 s connect, 3 s read and write), a shorter echo set, and a settings set between them.
 */
package com.elnezo.cuebiqsdk.api.generic

internal data class RestApiCallTimeouts(
    val connectionInMillis: Long,
    val readInMillis: Long,
    val writeInMillis: Long
) {
    companion object {
        val standard = RestApiCallTimeouts(
            connectionInMillis = 8_000,
            readInMillis = 3_000,
            writeInMillis = 3_000
        )

        val forEcho = RestApiCallTimeouts(
            connectionInMillis = 3_000,
            readInMillis = 1_500,
            writeInMillis = 1_500
        )

        val forSettings = RestApiCallTimeouts(
            connectionInMillis = 5_000,
            readInMillis = 2_000,
            writeInMillis = 2_000
        )
    }
}
