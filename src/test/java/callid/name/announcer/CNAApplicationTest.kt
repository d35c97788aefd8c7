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
import com.pelririx.android.stats.CalldoradoStats
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.android.stats.workers.StatsDispatchWorker
import androidx.work.OneTimeWorkRequest
import android.os.Bundle
import android.util.Base64
import localserver.StatsServer
import java.util.concurrent.Executors
import app.network.CommandBuilder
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

    /** A critical CDO event and a host event are uploaded at once from the main thread; a normal one after them goes with the worker. */
    @Test
    fun criticalAndHostEventsReachTheStatsServerAndLaterUploadsGoOn() {
        val app = RuntimeEnvironment.getApplication()
        val key = ByteArray(16) { it.toByte() }
        val server = StatsServer(key).start()
        try {
            val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
            val metaData = (info.metaData ?: Bundle()).apply {
                putString("com.pelririx.android.stats.SERVER_URL", server.url())
                putString("com.pelririx.android.stats.key", Base64.encodeToString(key, Base64.DEFAULT))
                putString("com.pelririx.android.acid", "acid-0")
                putString("com.pelririx.android.apid", "apid-0")
            }
            app.applicationInfo.metaData = metaData
            info.metaData = metaData
            // The SDK's client id arrives, which the stats SDK waits for.
            app.getSharedPreferences("cdo_config_client", Context.MODE_PRIVATE).edit().putString("cfgGuid", "b1-client").commit()
            // With it the SDK starts and uploads what the start stored; one upload runs at a time.
            idleUntil { PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED && server.uploads().isNotEmpty() && !CommandBuilder.active }
            fun sent(name: String) = server.events().any { it.getString("name") == name } && !CommandBuilder.active

            CalldoradoStats.dispatchCDOEvent(app, "cdo_critical_event", true, null)
            idleUntil { sent("cdo_critical_event") }
            assertTrue(sent("cdo_critical_event"))
            PelririxStats.dispatchEvent(app, InternalEventKey.APP_SESSION)
            idleUntil { sent(InternalEventKey.APP_SESSION.printableName) }
            assertTrue(sent(InternalEventKey.APP_SESSION.printableName))

            // A normal event waits for the dispatch worker's upload.
            CalldoradoStats.dispatchCDOEvent(app, "cdo_normal_event", false, null)
            idleUntil { StatsUtils.getEvents(app).any { it.name == "cdo_normal_event" } }
            TestWorkManager.start(app, Executors.newSingleThreadExecutor())
            WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.Builder(StatsDispatchWorker::class.java).build())
            idleUntil { sent("cdo_normal_event") }
            assertTrue(sent("cdo_normal_event"))
        } finally {
            server.stop()
        }
    }
}
