package callid.name.announcer

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import callid.name.announcer.announcement.CallStateListener
import callid.name.announcer.geofence.receiver.GeoFenceHelper

/**
 * Keeps a CallStateListener registered for phone-state changes while the service runs, and ends a
 * ringing call while the phone is inside a blocked place.
 */
@Suppress("DEPRECATION")
class CallDetectService : Service() {
    var callStateListener: CallStateListener? = null
    var smsReceiver: SMSReceiver? = null
    var blockedLocationReceiver: BroadcastReceiver? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (callStateListener == null) {
            val listener = CallStateListener(this)
            (getSystemService(TELEPHONY_SERVICE) as TelephonyManager)
                .listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
            callStateListener = listener
            smsReceiver = SMSReceiver().also {
                ContextCompat.registerReceiver(this, it, IntentFilter("android.provider.Telephony.SMS_RECEIVED"), ContextCompat.RECEIVER_EXPORTED)
            }
            blockedLocationReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(GeoFenceHelper.GEO_FENCE_BLOCKING_PREF_KEY, false)) {
                        GeoFenceHelper.blockAllCallsMode(context, intent)
                    }
                }
            }.also {
                ContextCompat.registerReceiver(this, it, IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED), ContextCompat.RECEIVER_EXPORTED)
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        callStateListener?.let {
            (getSystemService(TELEPHONY_SERVICE) as TelephonyManager).listen(it, PhoneStateListener.LISTEN_NONE)
            it.resetCallState()
            it.tts?.shutdown()
        }
        callStateListener = null
        smsReceiver?.let { unregisterReceiver(it) }
        smsReceiver = null
        blockedLocationReceiver?.let { unregisterReceiver(it) }
        blockedLocationReceiver = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
