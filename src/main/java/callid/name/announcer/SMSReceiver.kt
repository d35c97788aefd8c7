package callid.name.announcer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.preference.PreferenceManager

/**
 * Registered by CallDetectService while the announcer runs: says who sent an incoming SMS, unless
 * the SMS reader (MessageBroadcastReceiver) is on and reads the whole message.
 */
class SMSReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras ?: return
        if (intent.action != "android.provider.Telephony.SMS_RECEIVED" ||
            PreferenceManager.getDefaultSharedPreferences(context).getBoolean("tts_announce_message", false)
        ) return
        Thread(SmsContactNotifier(extras, context.applicationContext, true, false, this)).start()
    }
}
