package callid.name.announcer

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.preference.PreferenceManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.calldorado.ui.settings.SettingsActivity
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.pelririx.android.stats.PelririxStats
import com.pelririx.sdk.appextension.core.LoggerHooks
import kotlinx.coroutines.Job
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.LocaleStrings
import app.umlaut.UmlautDeactivator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Application that the manifest names starts as on a phone, after the start-up provider. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class CNAApplicationTest {

    @Test
    fun startSchedulesTheRemindersAndStartsTheStatsAndPartners() {
        val app = RuntimeEnvironment.getApplication() as CNAApplication
        shadowOf(Looper.getMainLooper()).idle()
        val reminder = WorkManager.getInstance(app).getWorkInfosForUniqueWork("notification_worker_tag_v2").get()
        assertEquals(WorkInfo.State.ENQUEUED, reminder.single().state)
        assertEquals(app.getString(R.string.app_name), LoggerHooks.onReset!!.invoke().m2Config.appName)
        val dau = WorkManager.getInstance(app).getWorkInfosForUniqueWork("app_dau_worker_tag").get()
        assertEquals(WorkInfo.State.ENQUEUED, dau.single().state)
        // The SDK's data partner: its daily worker is queued and asks the third-party manager for its state.
        val umlautDau = WorkManager.getInstance(app).getWorkInfosForUniqueWork("dau_umlaut_worker_tag").get()
        assertEquals(WorkInfo.State.ENQUEUED, umlautDau.single().state)
        assertFalse(UmlautDeactivator.deactivatedCallback!!.invoke()!!.isRunConditionAccepted)
        // The day's and month's active-user events went out and are not sent again today.
        assertNotEquals(0L, app.getSharedPreferences("cdo_config_stats", 0).getLong("latestDauReportedtimestamp", 0))
        assertSame(app, PelririxStats.applicationContext)
        assertNotEquals(PelririxStats.SdkState.NOT_INITIALISED, PelririxStats.sdkState)
    }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** The data partners' events reach the app's dispatcher, which hands each vendor what it takes. */
    @Test
    fun aPartnerEventFansOutToMetaAndAdjust() {
        val app = RuntimeEnvironment.getApplication() as CNAApplication
        // The start-up's IO block sets up Facebook (and its debug switch); an earlier test's logger may still be set.
        idleUntil { app.coroutineContext[Job]!!.children.none() }
        // Facebook's own event log, which the app's meta_logging_enabled setting turns on.
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        fun metaEvents(name: String) = ShadowLog.getLogsForTag("FacebookSDK.AppEvents").map { it.msg }
            .filter { it.startsWith("Created app event") && "\"_eventName\":\"$name\"" in it }

        LoggerHooks.onEvent!!.invoke("ac_ad_shown", null)
        val meta = metaEvents("ac_ad_shown").single()
        assertTrue(meta, "\"_valueToSum\":1" in meta && "\"fb_currency\":\"USD\"" in meta)
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("adjust_ad_shown_count", 0))

        // A name outside Meta's list goes to Firebase only.
        LoggerHooks.onEvent!!.invoke("m2_initialized", null)
        assertTrue(metaEvents("m2_initialized").isEmpty())
    }

    /** The SDK's settings screen asks the app for its cleaner; the lookup core it would wipe is missing, so it fails. */
    @Test
    fun deletingDataInTheSdkSettingsRunsTheAppsCleaner() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(Looper.getMainLooper()).idle()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)

        val activity = Robolectric.setupActivity(SettingsActivity::class.java)
        activity.findViewById<View>(com.calldorado.R.id.settingsDeleteData)!!.performClick()
        activity.deleteDataDialog.positiveButton.performClick()
        val failed = LocaleStrings.getLocalizedStrings(app).deleteDataFailed
        idleUntil { activity.deleteDataDialog.messageView.text.toString() == failed }

        assertEquals(failed, activity.deleteDataDialog.messageView.text.toString())
        assertFalse(activity.inApp3rdPartyDataCleared)
        assertFalse(activity.inAppTimeoutReached)
    }
}
