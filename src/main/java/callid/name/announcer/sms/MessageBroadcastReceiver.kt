/*
 * Builds and announces a spoken text for each incoming SMS. If "tts_announce_message" is off, it
 * stops MessageAnnouncerService and returns. Otherwise it merges the message PDUs into one sender
 * and one body, then builds the text in this order: optional before text, contact name, a title,
 * the body, optional after text. It then creates the notification channel that the service's
 * foreground notification needs and starts the service with the text in the "text" extra.
 */
package callid.name.announcer.sms

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.telephony.SmsMessage

import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import callid.name.announcer.R

import com.pelririx.logging.sdk.ALog

class MessageBroadcastReceiver: BroadcastReceiver() {

    companion object {
        /**
         * Look up the display name from the Contacts database for the given phone number.
         * Falls back to a two-digit reformatted version of the number when the contact is unknown.
         */
        private fun lookupContactName(context: Context, phoneNumber: String): String {
            val uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber)
            )
            val projection = arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME)
            context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Only the first matching row is used; a null name falls through to the number
                    // fallback.
                    cursor.getString(0)?.let { return it }
                }
            }
            // Adds a space after each pair of characters, so "5551234" becomes "55 51 23 4", which
            // is read out as short digit groups.
            return phoneNumber.replace("..".toRegex(), "$0 ")
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // The preference defaults to false, and turning it off also cuts short any announcement
        // already playing.
        if (!preferences.getBoolean("tts_announce_message", false)){
            context.stopService(Intent(context, MessageAnnouncerService::class.java))
            return
        }

        if(intent.action == "android.provider.Telephony.SMS_RECEIVED"){
            val bundle = intent.extras
            if(bundle != null) {
                var from: String? = null
                var messageText: String? = null
                try {
                    // A missing or non-array "pdus" extra ends handling silently.
                    val pdus = bundle.get("pdus") as? Array<*> ?: return
                    // Every PDU is parsed in order, so a multipart message contributes all of its
                    // parts.
                    for (pdu in pdus) {
                        if (pdu != null) {
                            val smsMessage = SmsMessage.createFromPdu(pdu as ByteArray)
                            // The sender comes from the first part that has an address.
                            from = from ?: smsMessage.originatingAddress
                            // Bodies are joined with no separator, so the parts read as one text;
                            // a non-ByteArray part throws and is caught below.
                            smsMessage.messageBody?.let { messageText = (messageText ?: "") + it }
                        }
                    }
                } catch (e: Exception) {
                    ALog.e("MessageBroadcastReceiver", "Failed to parse SMS PDU: ${e.message}")
                    return
                }

                val sb = StringBuilder()
                // The before text is used only when its toggle, which defaults to on, is enabled.
                // A null or empty string adds nothing.
                val before = if (preferences.getBoolean("btn_before_enabled", true)) preferences.getString("before_message", "") else ""
                if (!before.isNullOrEmpty()) {
                    sb.append(before).append('\n')
                }
                if (from != null) {
                    sb.append(lookupContactName(context, from) + " \n")
                }
                if (messageText != null) {
                    sb.append(context.getString(R.string.received_message_title)).append('\n')
                    sb.append(messageText).append('\n')
                }
                val after = if (preferences.getBoolean("btn_after_enabled", true)) preferences.getString("after_message", "") else ""
                if (!after.isNullOrEmpty()) {
                    sb.append(after)
                }
                val message = sb.toString()

                // With no sender, this looks up an empty string, which falls through to the
                // spaced-digit fallback.
                ALog.d("ReceiveSMSsender", lookupContactName(context, from ?: ""))
                ALog.d("ReceiveSMSText", message)

                val channel = NotificationChannel(
                    "exampleServiceChannel", "Example Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                val manager = context.getSystemService(NotificationManager::class.java)
                // The channel must exist before the service posts its foreground notification on
                // this id.
                manager!!.createNotificationChannel(channel)

                val serviceIntent = Intent(context, MessageAnnouncerService::class.java)
                serviceIntent.putExtra("text", message)
                // A service started this way must call startForeground promptly, which
                // MessageAnnouncerService does in onStartCommand.
                ContextCompat.startForegroundService(context, serviceIntent)
            }
        }
    }
}
