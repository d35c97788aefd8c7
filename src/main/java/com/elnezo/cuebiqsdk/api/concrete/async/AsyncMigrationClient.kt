/*
 * Sends a prepared migration body with an app key, giving nothing back to the caller.
 */
package com.elnezo.cuebiqsdk.api.concrete.async

interface AsyncMigrationClient {

    fun executeCall(
        body: String,
        appKey: String
    )

    companion object {

        val standard: AsyncMigrationClient by lazy { AsyncMigrationClientStandard() }
    }
}
