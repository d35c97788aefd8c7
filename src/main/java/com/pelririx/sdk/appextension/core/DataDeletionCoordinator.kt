/*
 * Runs five partner data-deletion steps at the same time and waits for all of them. It then logs
 * every Boolean outcome in one message and gives the combined result to the callback on the main
 * dispatcher.
 */
package com.pelririx.sdk.appextension.core

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Deletes the user's data at all data partners in parallel, logs each partner's
 * result and reports back on the main thread.
 */
class DataDeletionCoordinator(
    private val context: Context,
    private val callback: (Boolean) -> Unit,
) {
    /**
     * Returns only after every child has finished and the callback has run. If any child throws,
     * coroutineScope cancels the others and rethrows from run, so the callback is skipped.
     */
    suspend fun run() {
        coroutineScope {
            val raltaTia = async { RaltaTiaStarter(context)() }
            val obraZo = async { ObraZoStarter(context)() }
            val outlogic = async { OutlogicStarter(context)() }
            val elnezo = async { ElnezoDataDeletion()() }
            val m2 = async { M2DataDeletion(context)() }

            // Awaiting in this fixed order only sets the list positions used below; the five steps
            // still run in parallel.
            val results = listOf(
                raltaTia.await(),
                obraZo.await(),
                outlogic.await(),
                elnezo.await(),
                m2.await(),
            )

            LoggerHooks.onMessage?.invoke(
                "deleteUserData: raltaTia=${results[0]}, obraZo=${results[1]}, " +
                    "outlogic=${results[2]}, elnezo=${results[3]}, m2=${results[4]}"
            )

            // The callback runs on Dispatchers.Main, whatever dispatcher run was called from.
            withContext(Dispatchers.Main) {
                // True only when all five are true; for example, one false makes the whole result
                // false.
                callback(results[0] && results[1] && results[2] && results[3] && results[4])
            }
        }
    }
}
