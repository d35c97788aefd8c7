package callid.name.announcer

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.telephony.TelephonyManager
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SMSReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    // An SMS-DELIVER PDU from +4512345678 saying "hello".
    private val pdu = "00040A91542143658700002101010101010005E8329BFD06".chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    @Test
    fun runningAnnouncerSaysWhoSentAnSms() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("tts_announce_message", false).commit()
        // A phone hands an idle state an empty number; Robolectric would hand null.
        ReflectionHelpers.setField(shadowOf(app.getSystemService(TelephonyManager::class.java)), "incomingPhoneNumber", "")
        val service = Robolectric.buildService(CallDetectService::class.java).create().startCommand(0, 1)
        val callTts = service.get().callStateListener!!.tts
        app.sendBroadcast(Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", arrayOf<Any>(pdu)).putExtra("format", "3gpp"))

        // The sender is looked up on a worker thread, then the engine is made on the main thread.
        var tts: TextToSpeech? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
            if (tts != null && tts !== callTts) break
            Thread.sleep(100)
        }
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("New Message Received From +4512345678. ", shadowOf(tts).lastSpokenText)
        service.destroy()
    }
}
