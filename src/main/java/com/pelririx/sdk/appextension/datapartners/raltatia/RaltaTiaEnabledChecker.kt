package com.pelririx.sdk.appextension.datapartners.raltatia

import android.content.Context
import kotlinx.coroutines.withTimeoutOrNull

internal object RaltaTiaEnabledChecker {
    suspend fun isDataCollectionEnabledWithTimeout(
        context: Context,
        callback: (String) -> Unit
    ): Boolean {
        val myTimeout = 10000L // timeout duration (in milliseconds)

        // On timeout the pending wait is cancelled and null comes back, so a reply slower than 10
        // s reads as false.
        return withTimeoutOrNull(myTimeout) {
            raltaTiaInitBlock(context, callback)
        } ?: false
    }
}
