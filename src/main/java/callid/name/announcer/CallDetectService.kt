package callid.name.announcer

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import callid.name.announcer.announcement.CallStateListener

/**
 * Keeps a CallStateListener registered for phone-state changes while the service runs.
 */
@Suppress("DEPRECATION")
class CallDetectService : Service() {
    var callStateListener: CallStateListener? = null
    var smsReceiver: SMSReceiver? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (callStateListener == null) {
            val listener = CallStateListener(this)
            (getSystemService(TELEPHONY_SERVICE) as TelephonyManager)
                .listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
            callStateListener = listener
            smsReceiver = SMSReceiver().also {
                ContextCompat.registerReceiver(this, it, IntentFilter("android.provider.Telephony.SMS_RECEIVED"), ContextCompat.RECEIVER_EXPORTED)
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
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
