package com.pelririx.blocking

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import android.telecom.Call
import android.telephony.TelephonyManager
import com.pelririx.blocking.db.dbhelpers.BlockExactNumberDBHelper
import com.pelririx.blocking.db.model.BlockingReason
import com.pelririx.blocking.receivers.CallScreeningService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.pelririx.blocking.receivers.BlockingPhoneStateReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.shadows.ShadowCallScreeningService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlockingReceiversTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        CallBlocking.dependencyManager = BlockingDependencyManager(app)
        CallBlocking.callRejectedHandler = {}
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    @Test
    fun screeningRejectsAListedCallerOrMutesTheRinger() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        // The host hands Room's invalidation connection no binder; the database runs in one process.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "androidx.room.MultiInstanceInvalidationService"))
        val manager = CallBlocking.dependencyManager
        manager.preferencesManager.setString("blockingState", BlockingState.ENABLED.name)
        runBlocking(Dispatchers.IO) {
            BlockExactNumberDBHelper.modifyExactNumberEntry(app, "+4915112345678", "", BlockingReason.PERSONAL,
                manager.blockingDatabase.getBlockExactNumberDao(), ModifyDBOperations.INSERT)
        }
        var rejected = 0
        CallBlocking.callRejectedHandler = { rejected++ }
        val service = Robolectric.setupService(CallScreeningService::class.java)
        val screening = Shadow.extract<ShadowCallScreeningService>(service)
        val details = CallDetailsBuilder.newBuilder().setCallDirection(Call.Details.DIRECTION_INCOMING)
            .setHandle(Uri.parse("tel:%2B4915112345678")).build()

        service.onScreenCall(details)
        waitFor { screening.lastRespondToCallInput.isPresent }
        val response = screening.lastRespondToCallInput.get().callResponse
        assertTrue(response.rejectCall && response.disallowCall && response.skipCallLog)
        assertEquals(1, rejected)

        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        manager.preferencesManager.setString("blockType", WayOfBlocking.MUTE.name)
        service.onScreenCall(details)
        waitFor { BlockingPhoneStateReceiver.ringerSilenced }
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.ringerMode)
        assertEquals(1, rejected)
    }

    @Test
    fun screeningLetsAnUnlistedCallerRingAtOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "androidx.room.MultiInstanceInvalidationService"))
        CallBlocking.dependencyManager.preferencesManager.setString("blockingState", BlockingState.ENABLED.name)
        val service = Robolectric.setupService(CallScreeningService::class.java)
        val screening = Shadow.extract<ShadowCallScreeningService>(service)
        service.onScreenCall(CallDetailsBuilder.newBuilder().setCallDirection(Call.Details.DIRECTION_INCOMING)
            .setHandle(Uri.parse("tel:%2B4915199999999")).build())
        waitFor { screening.lastRespondToCallInput.isPresent }
        assertTrue(screening.lastRespondToCallInput.isPresent)
        assertFalse(screening.lastRespondToCallInput.get().callResponse.rejectCall)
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
