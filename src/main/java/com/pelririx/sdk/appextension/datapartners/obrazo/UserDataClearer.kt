/*
 * Turns the callback-based TrackingManager.clearUserData into a suspend call that returns a
 * Boolean and waits at most ten seconds.
 */
package com.pelririx.sdk.appextension.datapartners.obrazo

import android.content.Context
import com.obrazo.sdk.workers.TrackingManager
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

object UserDataClearer {
    suspend fun clearUserDataWithTimeout(context: Context, deleteDataCallback: (String) -> Unit): Boolean =
        withTimeoutOrNull(10_000) {
            // Stays suspended until DeleteDataCallback resumes this continuation with the result.
            suspendCancellableCoroutine { continuation ->
                TrackingManager.clearUserData(
                    context,
                    DeleteDataCallback(deleteDataCallback, continuation)
                )
            }
        } ?: false
}
