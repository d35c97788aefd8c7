package callid.name.announcer

import android.Manifest
import android.app.role.RoleManager
import android.os.Looper
import android.provider.CallLog
import android.telephony.TelephonyManager
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import callid.name.announcer.cmp.presentation.main.viewmodel.MainUiState
import callid.name.announcer.cmp.presentation.main.viewmodel.State
import callid.name.announcer.fragments.BlockFragmentTest
import callid.name.announcer.geofence.ui.SilentLocationsActivity
import callid.name.announcer.presentation.announcement.view.AnnouncementFragment
import callid.name.announcer.rating.ImproveDialog
import callid.name.announcer.rating.RatingDialog
import com.calldorado.CalldoradoApplication
import com.calldorado.optin.OptinActivity
import com.calldorado.optin.pages.WelcomePage
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.pelririx.blocking.CallBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowRoleManager
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class MainScreenTest {

    /** The consent outcome (MainActivityCallback kind 1) makes the view model ready. */
    private fun readyMainScreen(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainActivityCallback(activity, 1).invoke()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.supportFragmentManager.findFragmentById(R.id.announcement_container) != null) break
            Thread.sleep(20)
        }
        return activity
    }

    private fun <T> waitFor(activity: FragmentActivity, tag: String): T? {
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentByTag(tag) as T?
    }

    @Test
    fun readyScreenShowsTheAnnouncerAndItsSwitchTurnsAnnouncingOnAndOff() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS)
        val roles = Shadow.extract<ShadowRoleManager>(app.getSystemService(RoleManager::class.java))
        roles.addAvailableRole(RoleManager.ROLE_CALL_SCREENING)
        roles.addHeldRole(RoleManager.ROLE_CALL_SCREENING)

        val activity = readyMainScreen()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.announcement_container) as AnnouncementFragment
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        assertFalse(fragment.isActive)

        fragment.backgroundA!!.performClick()
        assertTrue(fragment.isActive)
        assertTrue(prefs.getBoolean("called_name_status", false))
        val started = generateSequence { shadowOf(app).nextStartedService }.mapNotNull { it.component?.className }.toList()
        assertTrue(started.toString(), CallDetectService::class.java.name in started)
        assertEquals(activity.getString(R.string.hi_caller_id_is_active), fragment.titleTv!!.text.toString())

        fragment.backgroundA!!.performClick()
        assertFalse(fragment.isActive)
        assertFalse(prefs.getBoolean("called_name_status", true))
    }

    /** The announcer watches the in-app ad manager's list; the ads stand-in loads none, so no ad is shown. */
    @Test
    fun announcerWatchesTheAdListAndShowsNoAdWhileThereIsNone() {
        val activity = readyMainScreen()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.announcement_container) as AnnouncementFragment
        val app = RuntimeEnvironment.getApplication()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (CalldoradoApplication.getInstance(app).avAds?.adList?.hasObservers() == true) break
            Thread.sleep(20)
        }
        assertTrue(CalldoradoApplication.getInstance(app).avAds.adList.hasObservers())
        assertNull(fragment.adModel)
        assertEquals(0, fragment.adContainer!!.childCount)
    }

    @Test
    fun withoutTheCallScreeningRoleTheSwitchAsksForItAndStaysOff() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS)
        Shadow.extract<ShadowRoleManager>(app.getSystemService(RoleManager::class.java))
            .addAvailableRole(RoleManager.ROLE_CALL_SCREENING)

        val activity = readyMainScreen()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.announcement_container) as AnnouncementFragment
        fragment.backgroundA!!.performClick()

        assertFalse(fragment.isActive)
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("called_name_status", false))
        assertNotNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun ratingPromptComesOnceADayAndALowRatingAsksForFeedback() {
        val activity = readyMainScreen()
        val rating = waitFor<RatingDialog>(activity, "RatingDialog")!!
        rating.binding!!.ratingImgStar2.performClick()
        rating.binding!!.ratingTvRate.performClick()
        assertNotNull(waitFor<ImproveDialog>(activity, "ImproveDialog"))

        val again = readyMainScreen()
        assertNull(waitFor<RatingDialog>(again, "RatingDialog"))
    }

    @Test
    fun locationButtonOpensTheSilentLocationsAndAsksForAFreshAd() {
        val activity = readyMainScreen()
        val app = RuntimeEnvironment.getApplication() as CNAApplication
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val reload = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { app.adReloadFlow.first() }

        activity.findViewById<android.view.View>(R.id.location_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(SilentLocationsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(reload.isCompleted)
    }

    /** Leaving the opt-in asks the ad manager for its interstitial; the ads stand-in has none to show. */
    @Test
    fun closingTheOptinAsksTheAdManagerForAnInterstitialWhichHasNoFill() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var optin = shadowOf(main).nextStartedActivityForResult
        for (i in 0 until 100) {
            if (optin != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            optin = shadowOf(main).nextStartedActivityForResult
        }
        val activity = Robolectric.buildActivity(OptinActivity::class.java, optin.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.topPage as WelcomePage).binding.contentAcceptBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(CalldoradoApplication.getInstance(app).avAds)

        activity.onBackPressedDispatcher.onBackPressed()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (CalldoradoApplication.getInstance(app).avAds != null) break
            Thread.sleep(20)
        }
        assertTrue(activity.isFinishing)
        assertNotNull(CalldoradoApplication.getInstance(app).avAds)
        val started = generateSequence { shadowOf(main).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertTrue(started.toString(), started.none { it.startsWith("com.applovin") })
    }

    /** The consent step asks the UMP stand-in, which has no form to show, so the screen goes on to ready. */
    @Test
    fun consentStepWithoutAFormGoesOnToTheReadyScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainStateHandler(activity, 1).invoke(MainUiState(State.ShowCMPConsentDialog))
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.supportFragmentManager.findFragmentById(R.id.announcement_container) != null) break
            Thread.sleep(20)
        }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.announcement_container) is AnnouncementFragment)
    }

    /** The remote defaults keep the consent tool off, so the ready screen lets the SDK personalise ads with no consents stored. */
    @Test
    fun readyScreenAllowsPersonalisedAdsWhileTheConsentToolIsOff() {
        val activity = readyMainScreen()
        assertTrue(activity.getSharedPreferences("cdo_config_client", 0).getBoolean("allowPersonalisedAds", false))
    }

    /** The test-voice tap starts an engine and releases it once it reports ready. */
    @Test
    fun testVoiceTapStartsTheEngineAndReleasesItWhenReady() {
        val activity = readyMainScreen()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.announcement_container) as AnnouncementFragment
        fragment.requireView().findViewById<android.view.View>(R.id.tv_skip)!!.performClick()
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        engine.onInitListener.onInit(android.speech.tts.TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(engine.isShutdown)
    }

    /** Under the settings the ready screen lists the last day's calls; blocking a row stores its number in the app's list. */
    @Test
    fun readyScreenListsTheCallLogAndBlocksARow() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))
        telephony.setSimCountryIso("dk")
        // Android hands listeners an empty number, not null, when no call is on.
        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, "")
        Robolectric.setupContentProvider(BlockFragmentTest.CallLogProvider::class.java, CallLog.AUTHORITY)

        val list = readyMainScreen().findViewById<ListView>(R.id.callloglist)!!
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.adapter.count == 1) break
            Thread.sleep(20)
        }
        list.adapter.getView(0, null, list).performClick()
        ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.first_text_view).performClick()
        val blocked = { runBlocking(Dispatchers.IO) { CNAApplication.database!!.blockingDao().getAll().map { it.phoneNumber } } }
        // The blocking SDK's list gets it too (on its own thread: waiting keeps that write in this test).
        val sdkBlocked = { runBlocking(Dispatchers.IO) {
            CallBlocking.dependencyManager.blockingDatabase.getBlockExactNumberDao().getAllExactNumbers().map { it.prefix + it.phoneNumber } } }
        for (i in 0 until 250) {
            if ("+4512345678" in blocked() && "+4512345678" in sdkBlocked()) break
            Thread.sleep(20)
        }
        assertTrue("+4512345678" in blocked())
        assertTrue("+4512345678" in sdkBlocked())
    }
}
