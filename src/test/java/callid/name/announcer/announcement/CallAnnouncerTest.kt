package callid.name.announcer.announcement

import android.app.Application
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.telecom.Call
import android.telephony.TelephonyManager
import androidx.preference.PreferenceManager
import callid.name.announcer.CallDetectService
import callid.name.announcer.geofence.receiver.GeoFenceHelper
import callid.name.announcer.services.ScreeningService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallAnnouncerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))
    private var service: ServiceController<CallDetectService>? = null

    @After
    fun stop() {
        service?.destroy()
    }

    // The service registers the listener; the engine then reports ready, as a phone's would.
    private fun startAnnouncer() {
        // A phone hands an idle state an empty number; Robolectric would hand null.
        ReflectionHelpers.setField(telephony, "incomingPhoneNumber", "")
        prefs.edit().putBoolean("called_name_status", true).putString("before_message", "Call from").commit()
        service = Robolectric.buildService(CallDetectService::class.java).create().startCommand(0, 1)
        shadowOf(service!!.get().callStateListener!!.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
    }

    // The ring check runs 2 s after RINGING on the listener's timer thread.
    private fun spokenAfterRing(number: String): String? {
        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, number)
        val tts = service!!.get().callStateListener!!.tts!!
        for (i in 0 until 40) {
            shadowOf(tts).lastSpokenText?.let { return it }
            Thread.sleep(100)
        }
        return shadowOf(tts).lastSpokenText
    }

    private fun hangUp(state: Int) = service!!.get().callStateListener!!.onCallStateChanged(state, "")

    @Test
    fun speaksTheCallerNumberWhenThePhoneRings() {
        startAnnouncer()
        assertEquals("Call from + 4 5 1 2 3 4 5 6 7 8 ", spokenAfterRing("+45 1234 5678"))
        hangUp(TelephonyManager.CALL_STATE_IDLE)
        assertEquals("", service!!.get().callStateListener!!.callerNumber)
    }

    @Test
    fun screeningRecordsTheNumberThatTheRingLacks() {
        startAnnouncer()
        val screening = Robolectric.buildService(ScreeningService::class.java).create().get()
        val call = CallDetailsBuilder.newBuilder().setHandle(Uri.fromParts("tel", "5550100", null))
            .setCallDirection(Call.Details.DIRECTION_INCOMING).build()
        screening.onScreenCall(call)
        assertEquals("5550100", CallStateListener.pendingCallerNumber)
        // The call is let through untouched.
        val response = shadowOf(screening).lastRespondToCallInput.get().callResponse
        assertFalse(response.disallowCall)
        assertEquals("Call from 5 5 5 0 1 0 0 ", spokenAfterRing(""))
        hangUp(TelephonyManager.CALL_STATE_OFFHOOK)
        assertNull(CallStateListener.pendingCallerNumber)
    }

    @Test
    fun staysSilentInsideAnActiveTimeWindow() {
        // A whole-day window: every minute except 00:00 itself is inside.
        GeoFenceHelper.saveTimeWindows(prefs, listOf(GeoFenceHelper.TimeWindow("w", 1, 0, true)))
        startAnnouncer()
        assertNull(spokenAfterRing("5550100"))
    }

    @Test
    fun timeWindowsWrapPastMidnightAndSkipDisabledOnes() {
        GeoFenceHelper.saveTimeWindows(prefs, listOf(
            GeoFenceHelper.TimeWindow("night", 22 * 60, 7 * 60, true),
            GeoFenceHelper.TimeWindow("noon", 12 * 60, 13 * 60, false)))
        assertTrue(GeoFenceHelper.isInsideAnyActiveTimeWindow(prefs, 23 * 60))
        assertTrue(GeoFenceHelper.isInsideAnyActiveTimeWindow(prefs, 5 * 60))
        assertFalse(GeoFenceHelper.isInsideAnyActiveTimeWindow(prefs, 7 * 60))
        assertFalse(GeoFenceHelper.isInsideAnyActiveTimeWindow(prefs, 12 * 60 + 30))
    }

    // The phone's accelerometer, read by both detectors while an announcement runs.
    private val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }

    private fun tilt(x: Float, z: Float) =
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(x, 0f, z)).build())

    private fun assertStopped() {
        val listener = service!!.get().callStateListener!!
        assertTrue(shadowOf(listener.tts).isStopped)
        assertFalse(listener.announcerStarted)
        assertTrue(sensors.listeners.isEmpty())
    }

    @Test
    fun threeShakesStopTheAnnouncement() {
        startAnnouncer()
        assertEquals("Call from 5 5 5 0 1 0 0 ", spokenAfterRing("5550100"))
        assertEquals(2, sensors.listeners.size)
        // Strong readings count once per 200 ms; the detector reads the wall clock.
        repeat(3) {
            Thread.sleep(250)
            tilt(30f, 0f)
        }
        assertStopped()
    }

    @Test
    fun turningThePhoneFaceDownStopsTheAnnouncement() {
        startAnnouncer()
        spokenAfterRing("5550100")
        repeat(2) { tilt(0f, 9.8f) }
        repeat(3) { tilt(0f, -9.8f) }
        assertStopped()
    }

    @Test
    fun repeatsThreeSecondsAfterEachUtteranceUpToTheSetCount() {
        prefs.edit().putInt("tts_repeat", 2).commit()
        startAnnouncer()
        spokenAfterRing("5550100")
        val listener = service!!.get().callStateListener!!
        val tts = shadowOf(listener.tts)
        tts.utteranceProgressListener.onDone("cna_announcement")
        for (i in 0 until 50) {
            if (tts.spokenTextList.size > 1) break
            Thread.sleep(100)
        }
        assertEquals(2, tts.spokenTextList.size)
        tts.utteranceProgressListener.onDone("cna_announcement")
        assertTrue(listener.announcementTimer.cancelled)
    }

    @Test
    fun answeringTheCallStopsTheAnnouncement() {
        startAnnouncer()
        spokenAfterRing("5550100")
        hangUp(TelephonyManager.CALL_STATE_OFFHOOK)
        assertTrue(shadowOf(service!!.get().callStateListener!!.tts).isStopped)
    }
}
