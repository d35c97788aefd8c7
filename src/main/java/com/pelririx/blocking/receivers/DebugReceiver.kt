/*
 * Handles a debug broadcast that flips the stored "blocking_cfg_qwcb" flag, copies the new value
 * into BlockLog.enabled and shows it in a toast; any other action is ignored.
 */
package com.pelririx.blocking.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.pelririx.blocking.BlockLog
import com.pelririx.blocking.CallBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DebugReceiver: BroadcastReceiver() {

    /**
     * Resolved lazily, so CallBlocking.dependencyManager is first read on the first matching
     * broadcast rather than when the receiver is built.
     */
    private val preferences by lazy { CallBlocking.dependencyManager.preferencesManager }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || context == null) return

        if ("cfgBlockQWCB".equals(intent.action, ignoreCase = true)) {
            CoroutineScope(Dispatchers.IO).launch {
                // Example: a stored false leads to writing true, BlockLog.enabled = true and the
                // toast "isCfgBlockQWCB=true", which is shown from the main thread.
                val isCfgBlockQWCB = preferences.prefs.getBoolean("blocking_cfg_qwcb", false)
                preferences.setBoolean("blocking_cfg_qwcb", !isCfgBlockQWCB)
                BlockLog.enabled = !isCfgBlockQWCB
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "isCfgBlockQWCB=${isCfgBlockQWCB.not()}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
