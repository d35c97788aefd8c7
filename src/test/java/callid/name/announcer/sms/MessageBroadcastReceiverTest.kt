package callid.name.announcer.sms

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageBroadcastReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    // An SMS-DELIVER PDU from +4512345678 saying "hello".
    private val pdu = "00040A91542143658700002101010101010005E8329BFD06".chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    private fun smsIntent() = Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", arrayOf<Any>(pdu))

    /** Runs the announcer service for the started intent and returns what it spoke. */
    private fun spokenText(started: Intent): String? {
        val service = Robolectric.buildService(MessageAnnouncerService::class.java, started).create().get()
        // The engine is created on an IO thread.
        Thread.sleep(500)
        service.onStartCommand(started, 0, 1)
        service.onInit(TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText
    }

    @Test
    fun readsAnIncomingSmsAloud() {
        ShadowTextToSpeech.addLanguageAvailability(app.resources.configuration.locales.get(0))
        prefs.edit().putBoolean("tts_announce_message", true).putString("before_message", "Hey")
            .putBoolean("IS_PHONE_VOLUME", false).commit()
        app.sendBroadcast(smsIntent())
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedService
        assertEquals(MessageAnnouncerService::class.java.name, started.component!!.className)
        assertEquals("Hey\n+4 51 23 45 67 8 \nNew message\nhello\n", started.getStringExtra("text"))

        assertEquals("Hey\n+4 51 23 45 67 8 \nNew message\nhello\n", spokenText(started))
    }

    @Test
    fun readsAnSmsAloudOnTheDefaultPhoneVolume() {
        ShadowTextToSpeech.addLanguageAvailability(app.resources.configuration.locales.get(0))
        prefs.edit().putBoolean("tts_announce_message", true).commit()
        app.sendBroadcast(smsIntent())
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedService
        assertEquals("+4 51 23 45 67 8 \nNew message\nhello\n", spokenText(started))
    }

    @Test
    fun readsEveryPartOfALongSms() {
        prefs.edit().putBoolean("tts_announce_message", true).commit()
        // The second part of the message, saying " world".
        val part2 = "00040A91542143658700002101010101010006A0FB5BCE2603".chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        app.sendBroadcast(Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", arrayOf<Any>(pdu, part2)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("+4 51 23 45 67 8 \nNew message\nhello world\n", shadowOf(app).nextStartedService.getStringExtra("text"))
    }

    @Test
    fun ignoresSmsWhileReadingIsOff() {
        prefs.edit().putBoolean("tts_announce_message", false).commit()
        MessageBroadcastReceiver().onReceive(app, smsIntent())
        assertNull(shadowOf(app).nextStartedService)
    }
}
