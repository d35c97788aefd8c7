/*
 * Completes SDK start-up when a cdo installation is detected: it gets a valid client ID, stores it
 * and a received flag in preferences, sets up and sends requests, then marks the SDK initialised.
 */
package com.pelririx.android.stats

import android.content.SharedPreferences.Editor
import com.pelririx.logging.sdk.ALog

internal suspend fun fetchClientIdCoroutine(prefsStore: stats.db.StatsPreferences, appId: String?, apiKey: String?) {
    ALog.d("PelririxStats") { cdoNotReadyMessage() }
    val clid = StatsUtils.getValidCdoClientId(PelririxStats.applicationContext)
    ALog.d("PelririxStats") { logClientId(clid) }
    val editor: Editor = prefsStore.prefs.edit()
    editor.putString("clid", clid)
    editor.apply()
    val editor2: Editor = prefsStore.prefs.edit()
    editor2.putBoolean("is_cdo_clid_received", true)
    editor2.apply()
    StatsUtils.initRequests(PelririxStats.applicationContext, appId, apiKey)
    StatsUtils.sendStatsRequest(PelririxStats.applicationContext)
    // This is set last, so the other coroutines, which check for INITIALISED, only send after the
    // requests have been set up and sent here.
    PelririxStats.sdkState = PelririxStats.SdkState.INITIALISED
}

private fun cdoNotReadyMessage() = "cdo installation detected and clientID is not retrieved yet"

private fun logClientId(clid: String) = "valid cdo clientID retrieved = $clid"
