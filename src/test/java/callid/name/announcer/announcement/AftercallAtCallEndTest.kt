package callid.name.announcer.announcement

import android.app.Application
import android.content.ComponentName
import android.telephony.TelephonyManager
import android.widget.TextView
import callid.name.announcer.CallDetectService
import callid.name.announcer.TestCommunicationServer
import callid.name.announcer.TestSdk
import com.calldorado.R
import com.calldorado.receivers.WicForegroundService
import com.calldorado.ui.aftercall.CallerIdActivity
import com.calldorado.ui.aftercall.CallerIdActivityTest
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
import org.robolectric.shadows.ShadowContentResolver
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
        // A ring binds the overlay's service, as on a phone.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, WicForegroundService::class.java),
            Robolectric.buildService(WicForegroundService::class.java).create().get().onBind(null))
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

    /** The name and number the opened after-call page shows. */
    private fun openedPage(): List<String> {
        val page = Robolectric.buildActivity(CallerIdActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        return listOf(R.id.acName, R.id.acNumber).map { page.findViewById<TextView>(it)!!.text.toString() }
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

    @Test
    fun theAftercallPageNamesACallerInThePhoneBook() {
        ShadowContentResolver.registerProviderInternal("com.android.contacts", Robolectric.setupContentProvider(CallerIdActivityTest.OneContactProvider::class.java))
        call(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_IDLE)
        assertEquals(listOf("Ann", "+4512345678"), openedPage())
    }

    @Test
    fun theAftercallPageNamesANumberTheSearchFoundDuringTheCall() {
        val server = TestCommunicationServer.start(app)
        server.addEntry("+4512345678", "Lakeside Dental Clinic")
        try {
            call(TelephonyManager.CALL_STATE_RINGING)
            TestCommunicationServer.search(app, "+4512345678")
            call(TelephonyManager.CALL_STATE_IDLE)
            assertEquals(listOf("Lakeside Dental Clinic", "+4512345678"), openedPage())
        } finally {
            TestCommunicationServer.stop(server)
        }
    }
}
