package callid.name.announcer.announcement

import android.app.Application
import android.telephony.TelephonyManager
import callid.name.announcer.CallDetectService
import callid.name.announcer.TestSdk
import com.calldorado.ui.aftercall.CallerIdActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import unnamed.SettingsHandler

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AftercallAtCallEndTest {
    private val app = RuntimeEnvironment.getApplication()
    private val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))
    private lateinit var service: ServiceController<CallDetectService>

    @Before
    fun start() {
        TestSdk.drop()
        SettingsHandler.instance = null
        ReflectionHelpers.setField(telephony, "incomingPhoneNumber", "")
        service = Robolectric.buildService(CallDetectService::class.java).create().startCommand(0, 1)
    }

    @After
    fun stop() {
        service.destroy()
    }

    private fun call(vararg states: Int) {
        // As a phone reports them: the number comes with the ring only.
        val listener = service.get().callStateListener!!
        for (state in states) listener.onCallStateChanged(state, if (state == TelephonyManager.CALL_STATE_RINGING) "+4512345678" else "")
    }

    private fun openedNumber(): String? {
        val intent = shadowOf(app).nextStartedActivity ?: return null
        assertEquals(CallerIdActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("searchNumber")
    }

    @Test
    fun anEndedCallOpensTheAftercallScreenForItsNumber() {
        call(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_IDLE)
        assertEquals("+4512345678", openedNumber())
    }

    @Test
    fun theSdkSettingsChooseWhichEndedCallsOpenIt() {
        SettingsHandler.getInstance(app).setMissedCallsEnabled(false)
        call(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_IDLE)
        assertNull(openedNumber())
        call(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_IDLE)
        assertEquals("+4512345678", openedNumber())
        call(TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_IDLE)
        assertNull(openedNumber())
    }
}
