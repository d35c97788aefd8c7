/*
 * Reacts to a broadcast whose action equals cfgQWCB, ignoring case: it passes the
 * PreferencesManager preferences, the key test_mode_enabled and true to k.u, then shows a short
 * Test mode enabled toast. A null context or intent, or any other action, does nothing.
 */
package com.calldorado.optin.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.compose.runtime.k

import com.calldorado.optin.PreferencesManager

class CDFQWCBReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when {
            context == null || intent == null -> {
                return
            }
            "cfgQWCB".equals(intent.action, ignoreCase = true) -> {
                k.u(
                    PreferencesManager.getInstance(context).preferences,
                    "test_mode_enabled", true
                )
                Toast.makeText(
                    context,
                    "Test mode enabled",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
