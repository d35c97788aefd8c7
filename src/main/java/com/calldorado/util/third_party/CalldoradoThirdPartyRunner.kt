/*
 * Clears third-party data on an IO background coroutine, then on the main thread notifies the
 * listener and records a consent-revoked stats event.
 */
package com.calldorado.util.third_party

import android.content.Context
import com.pelririx.android.stats.CalldoradoStats
import com.calldorado.ui.settings.ThirdPartyDataClearListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ThirdPartyHelper

object CalldoradoThirdPartyRunner {
    /**
     * The SupervisorJob keeps one failed run from cancelling the shared scope; if clearAll throws,
     * both the listener call and the event are skipped.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun run(context: Context, listener: ThirdPartyDataClearListener) {
        scope.launch {
            ThirdPartyHelper.clearAll()
            withContext(Dispatchers.Main) {
                listener.onAllDone()
                CalldoradoStats.dispatchCDOEvent(
                    context,
                    "user_consent_revoked_by_user",
                )
            }
        }
    }
}
