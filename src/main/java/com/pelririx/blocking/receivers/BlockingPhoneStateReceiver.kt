/*
 * Tracks the call state carried by phone-state broadcasts in a shared companion object. Certain
 * transitions switch CallBlocking.blockingEnabled off. When the phone returns to idle, the
 * receiver restores a ringer that CallScreeningService muted. Muting is marked in the shared
 * ringerSilenced flag. The screening service sets that flag, and this receiver clears it.
 */
package com.pelririx.blocking.receivers

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.pelririx.blocking.CallBlocking
import com.pelririx.blocking.PhoneState

class BlockingPhoneStateReceiver : BroadcastReceiver() {

    private val callRejectedHandler by lazy { CallBlocking.callRejectedHandler }
    private val preferences by lazy { CallBlocking.dependencyManager.preferencesManager }
    private val database by lazy { CallBlocking.dependencyManager.blockingDatabase }

    override fun onReceive(context: Context?, intent: Intent) {
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return
        context ?: return

        // A missing extra and any unrecognized state string are both treated as IDLE.
        val state = when (intent.extras?.getString(TelephonyManager.EXTRA_STATE)) {
            null -> PhoneState.IDLE
            TelephonyManager.EXTRA_STATE_IDLE -> PhoneState.IDLE
            TelephonyManager.EXTRA_STATE_OFFHOOK -> PhoneState.OFFHOOK
            TelephonyManager.EXTRA_STATE_RINGING -> PhoneState.RINGING
            else -> PhoneState.IDLE
        }
        // A repeated broadcast of the current state skips this block and goes straight to the
        // permission check.
        if (state != phoneState) {
            // Entering RINGING, or going from IDLE directly to OFFHOOK without ringing, turns
            // blocking off.
            if (state == PhoneState.RINGING || (state == PhoneState.OFFHOOK && phoneState == PhoneState.IDLE)) {
                CallBlocking.blockingEnabled.value = false
            }
            phoneState = state

            if (state == PhoneState.IDLE) {
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
                // This only holds after the screening service's MUTE branch switched the ringer
                // from normal to vibrate.
                if (ringerSilenced) {
                    try {
                        audioManager?.setRingerMode(AudioManager.RINGER_MODE_NORMAL)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The flag is cleared even if setRingerMode threw, so the restore is attempted
                    // only once.
                    ringerSilenced = false
                }
            }

            // After a state change, only RINGING goes on to the permission check.
            if (state != PhoneState.RINGING) return
        }

        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG)
    }

    companion object {
        /**
         * Kept in the companion because a receiver instance does not outlive a single broadcast,
         * so this state must persist across instances.
         */
        var phoneState = PhoneState.IDLE

        var ringerSilenced = false
    }
}
