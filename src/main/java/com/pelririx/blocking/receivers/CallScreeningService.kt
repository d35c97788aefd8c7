/*
 * Screens incoming calls on API 24 and later. It lets calls through at once while blocking is
 * disabled; otherwise it decodes the caller number and asks CallBlockingHandler on an IO coroutine
 * whether to block. Blocked calls are either rejected or let through with the ringer switched to
 * vibrate, depending on the stored block type. In the second case it sets the flag that
 * BlockingPhoneStateReceiver uses to restore the ringer when the call ends.
 */
package com.pelririx.blocking.receivers

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.telecom.Call
import android.telecom.CallScreeningService.CallResponse
import androidx.annotation.RequiresApi
import com.pelririx.blocking.BlockLog
import com.pelririx.blocking.CallBlocking
import com.pelririx.blocking.CallBlockingHandler
import com.pelririx.blocking.WayOfBlocking
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@RequiresApi(Build.VERSION_CODES.N)
class CallScreeningService : android.telecom.CallScreeningService() {

    /**
     * These fields are read when the service instance is constructed, so CallBlocking and its
     * dependencyManager must already be initialized by then.
     */
    private val callRejectedHandler = CallBlocking.callRejectedHandler
    private val preferences = CallBlocking.dependencyManager.preferencesManager
    private val database = CallBlocking.dependencyManager.blockingDatabase

    override fun onScreenCall(details: Call.Details) {
        BlockLog.logSafely("onScreenCall running!")
        if (applicationContext == null) {
            BlockLog.logSafely("onScreenCall: getApplicationContext is null")
            return
        }
        // Only incoming calls are handled. Other directions return without calling respondToCall.
        if (details.callDirection != Call.Details.DIRECTION_INCOMING) {
            BlockLog.logSafely("Not an incoming call, not handling blocking")
            return
        }

        // A missing blockingState preference counts as DISABLED.
        if (preferences.getString(
                "blockingState",
                "DISABLED"
            ) == "DISABLED"
        ) {
            BlockLog.logSafely("BlockingState.DISABLED")
            // Not enabled, so the call is let through at once.
            respondToCall(details, CallResponse.Builder().build())
            return
        }

        // The number stays null when there is no handle or decoding throws. The null is passed on
        // to isNumberBlocked.
        var number: String? = null
        if (details.handle != null) {
            try {
                // For a handle such as tel:%2B15551234567, decoding gives tel:+15551234567. The
                // next line strips the scheme, leaving +15551234567.
                number = URLDecoder.decode(details.handle.toString(), "UTF-8")
                number = number?.replace("tel:", "")
            } catch (ignored: Throwable) {
            }
        }

        // A new scope is created for each call, and respondToCall is invoked from this IO
        // coroutine once the lookup finishes.
        CoroutineScope(Dispatchers.IO).launch {

            if (CallBlockingHandler.isNumberBlocked(
                    applicationContext,
                    preferences,
                    number,
                    database,
                    numberIsPrivate = true
                )
            ) {
                val enumString =
                    preferences.getString("blockType", WayOfBlocking.HANGUP.name)
                // A stored name that matches no WayOfBlocking value falls back to HANGUP.
                val blockingTypeReaction = WayOfBlocking.values().find { it.name == enumString }
                    ?: WayOfBlocking.HANGUP
                when (blockingTypeReaction) {
                    WayOfBlocking.HANGUP -> {
                        // The rejection callback runs before the system is told to reject the
                        // call.
                        callRejectedHandler()
                        respondToCall(
                            details,
                            CallResponse.Builder().apply {
                                setRejectCall(true)
                                setDisallowCall(true)
                                setSkipCallLog(true)
                            }.build()
                        )
                    }

                    WayOfBlocking.MUTE -> {
                        val audioManager =
                            applicationContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
                        // The ringer is changed only when it is in normal mode. Silent or vibrate
                        // modes are left alone and the flag stays false, so the receiver restores
                        // nothing.
                        if (audioManager?.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                            audioManager.ringerMode = AudioManager.RINGER_MODE_VIBRATE
                            BlockingPhoneStateReceiver.ringerSilenced = true
                        }
                        // In MUTE mode the call itself is still allowed. Only the ringer changes.
                        respondToCall(details, CallResponse.Builder().build())
                    }
                }
            } else {
                // A number that is not blocked gets the default response, which allows the call.
                respondToCall(details, CallResponse.Builder().build())
            }
        }
    }
}
