package com.pelririx.blocking

import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.telephony.TelephonyManager
import com.pelririx.blocking.receivers.BlockingPhoneStateReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlockingReceiversTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        CallBlocking.dependencyManager = BlockingDependencyManager(app)
        CallBlocking.callRejectedHandler = {}
    }

    private fun phoneState(state: String) {
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun ringingResetsBlockingAndIdleRestoresTheSilencedRinger() {
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.ringerMode = AudioManager.RINGER_MODE_VIBRATE
        CallBlocking.blockingEnabled.value = true

        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        assertFalse(CallBlocking.blockingEnabled.value)
        assertEquals(PhoneState.RINGING, BlockingPhoneStateReceiver.phoneState)

        BlockingPhoneStateReceiver.ringerSilenced = true
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.ringerMode)
        assertFalse(BlockingPhoneStateReceiver.ringerSilenced)
    }

    @Test
    fun debugBroadcastTogglesBlockLogging() {
        val prefs = CallBlocking.dependencyManager.preferencesManager.prefs
        BlockLog.enabled = false
        app.sendBroadcast(Intent("cfgBlockQWCB"))
        shadowOf(Looper.getMainLooper()).idle()
        val end = System.currentTimeMillis() + 5000
        while (!BlockLog.enabled && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(BlockLog.enabled)
        assertTrue(prefs.getBoolean("blocking_cfg_qwcb", false))
    }
}
