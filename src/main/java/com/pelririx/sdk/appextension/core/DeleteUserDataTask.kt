/*
 * Runs five partner data-deletion steps concurrently in the caller's scope and folds their Boolean
 * results into one. Every step is started with async before the first await, so they overlap. An
 * exception from any step is rethrown at its await, so the summary below is then never logged.
 */
package com.pelririx.sdk.appextension.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class DeleteUserDataTask(private val context: Context) {

    // Starts every partner deletion in parallel, then awaits them in order
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val raltaTiaDeferred = scope.async { RaltaTiaStarter2(context)() }
        val obraZoDeferred = scope.async { ObraZoStarter2(context)() }
        val outlogicDeferred = scope.async { OutlogicStarter2(context)() }
        val elnezoDeferred = scope.async { ElnezoDataDeleter()() }
        val m2Deferred = scope.async { M2DataWiper(context)() }

        val raltaTia = raltaTiaDeferred.await()
        val obraZo = obraZoDeferred.await()
        val outlogic = outlogicDeferred.await()
        val elnezo = elnezoDeferred.await()
        val m2 = m2Deferred.await()

        // This is true only when all five results are true. For example, outlogic=false makes it
        // false, while every flag still appears in the message.
        val success = raltaTia && obraZo && outlogic && elnezo && m2
        LoggerHooks.onMessage?.invoke(
            "deleteUserData: raltaTia=$raltaTia, obraZo=$obraZo, " +
                "outlogic=$outlogic, elnezo=$elnezo, m2=$m2"
        )
        return success
    }
}
