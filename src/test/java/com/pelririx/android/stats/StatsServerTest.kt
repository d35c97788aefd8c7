package com.pelririx.android.stats

import callid.name.announcer.TestWorkManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.OneTimeWorkRequest
import com.pelririx.android.stats.workers.StatsDispatchWorker
import app.network.CommandBuilder
import app.network.JsonBuilder2
import app.network.Response
import app.stats.coroutines.StatsResponseCallback
import com.pelririx.android.stats.events.InternalEventKey
import localserver.StatsServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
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
import java.util.TreeMap
import java.util.concurrent.Executors

/**
 * The stats server is the [StatsServer] stand-in on 127.0.0.1; manifest meta-data points the SDK at it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatsServerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val key = ByteArray(16) { it.toByte() }
    private val server = StatsServer(key).start()

    @Before
    fun setUp() {
        val metaData = Bundle().apply {
            putString("com.pelririx.android.stats.SERVER_URL", server.url())
            putString("com.pelririx.android.stats.key", Base64.encodeToString(key, Base64.DEFAULT))
            putString("com.pelririx.android.acid", "acid-0")
            putString("com.pelririx.android.apid", "apid-0")
        }
        app.applicationInfo.metaData = metaData
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData = metaData
        TestWorkManager.start(app, Executors.newSingleThreadExecutor())
        PelririxStats.sdkState = PelririxStats.SdkState.NOT_INITIALISED
        PelririxStats.applicationContext = app
        CommandBuilder.active = false
        CommandBuilder.enabled = false
    }

    /** The Calldorado client id that the SDK waits for before its first requests. */
    private fun cdoClientIdStored() =
        app.getSharedPreferences("cdo_config_client", Context.MODE_PRIVATE).edit().putString("cfgGuid", "b1-client").commit()

    @After
    fun tearDown() = server.stop()

    private fun <T> await(what: String, value: () -> T?): T {
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun storedEventNames(): List<String> =
        Executors.newSingleThreadExecutor().submit<List<String>> { StatsUtils.getEvents(app).map { it.name } }.get()

    @Test
    fun initialiseSendsTheConfigRequestAndAppliesTheReply() {
        server.setParams(JSONObject().put("stats-request-interval", 4).put("cgid", "cg-9"))
        server.setSegmentation(JSONObject().put("user-flow", "flow_b"))
        cdoClientIdStored()
        PelririxStats.initialise(app, "acid-1", "apid-1")

        val request = await("config request") { server.configRequests().firstOrNull() }
        assertEquals("acid-1", request.getJSONObject("command").getJSONObject("config").getString("acid"))
        await("config reply applied") { StatsUtils.prefs(app).prefs.getString("cgid", null)?.takeIf { it == "cg-9" } }
        await("initialised") { PelririxStats.sdkState.takeIf { it == PelririxStats.SdkState.INITIALISED } }
        assertEquals("flow_b", PelririxStats.getUserFlow())
        assertEquals(4, StatsUtils.prefs(app).prefs.getInt("stats_request_interval", 0))
        val workers = WorkManager.getInstance(app).getWorkInfosForUniqueWork("quick_stats_dispatch_worker").get()
        assertEquals(WorkInfo.State.ENQUEUED, workers.single().state)
    }

    @Test
    fun initialEcpmPicksTheUserFlowOfItsTierAndAsksForTheConfigAgain() {
        server.setSegmentation(JSONObject()
            .put("user-tier-group", JSONArray().put(JSONObject().put("name", "low").put("max", 1.0))
                .put(JSONObject().put("name", "high").put("min", 1.0)))
            .put("user-flow-group", JSONArray().put(JSONObject().put("tier", "low").put("flow", "flow_a"))
                .put(JSONObject().put("tier", "high").put("flow", "flow_h"))))
        cdoClientIdStored()
        PelririxStats.initialise(app, "acid-1", "apid-1")
        await("initialised") { PelririxStats.sdkState.takeIf { it == PelririxStats.SdkState.INITIALISED } }
        assertEquals("", PelririxStats.getUserFlow())

        PelririxStats.setInitialECMPValue(2.5, "unit-1")

        assertEquals("flow_h", PelririxStats.getUserFlow())
        await("second config request") { server.configRequests().getOrNull(1) }
    }

    @Test
    fun killSwitchInTheConfigReplyStopsTheSdkAndItsWorkers() {
        server.setKillSwitch(true)
        cdoClientIdStored()
        // No stats upload at start-up, so the start-up ends as soon as it has queued its workers
        CommandBuilder.active = true
        PelririxStats.initialise(app, "acid-1", "apid-1")

        await("kill command stored") {
            StatsUtils.prefs(app).prefs.getString("stats_kill_switch_command", null)?.takeIf { it == "kill_stats" }
        }
        // The reply comes on its own thread, before or after the start-up has queued the workers
        await("start-up done") {
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("quick_config_dispatch_worker").get().singleOrNull()
                ?.takeIf { PelririxStats.sdkState != PelririxStats.SdkState.WAITING_FOR_CDO_ID }
        }
        // The stored command stops the SDK at the next start
        PelririxStats.sdkState = PelririxStats.SdkState.NOT_INITIALISED
        PelririxStats.initialise(app)
        assertEquals(PelririxStats.SdkState.KILLED, PelririxStats.sdkState)
        await("workers cancelled") {
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("quick_config_dispatch_worker").get()
                .singleOrNull()?.takeIf { it.state == WorkInfo.State.CANCELLED }
        }
        assertEquals("", PelririxStats.getUserFlow())
    }

    @Test
    fun statsWorkerUploadsStoredEventsAndDeletesThemOnSuccess() {
        CalldoradoStats.dispatchCDOEvent(app, "cdo_upload_event", false, mapOf("screen" to "wic"))
        await("stored event") { storedEventNames().takeIf { "cdo_upload_event" in it } }

        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.Builder(StatsDispatchWorker::class.java).build())

        await("stats upload") { server.uploads().firstOrNull() }
        assertTrue(server.events().any { it.getString("name") == "cdo_upload_event" })
        await("sent events deleted") { storedEventNames().takeIf { it.isEmpty() } }
    }

    @Test
    fun launcherOpenRecordsFirstOpenOnceAndOneDauADayAndStartsASession() {
        val processLifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val observers = processLifecycle.observerCount
        // No Calldorado client id yet: the SDK waits and keeps the events
        PelririxStats.initialise(app, "acid-1", "apid-1")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        Robolectric.buildActivity(Activity::class.java, launch).create()
        Robolectric.buildActivity(Activity::class.java, launch).create()
        await("session, day and permission observers") { processLifecycle.takeIf { it.observerCount >= observers + 3 } }
        // The app comes to the foreground
        processLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)

        await("first open, DAU and session") {
            storedEventNames().takeIf {
                it.containsAll(listOf(InternalEventKey.DAU, InternalEventKey.FIRST_APP_OPEN, InternalEventKey.APP_SESSION, InternalEventKey.APP_DAU).map { key -> key.printableName })
            }
        }
        Thread.sleep(300)
        val names = storedEventNames()
        assertEquals(1, names.count { it == InternalEventKey.FIRST_APP_OPEN.printableName })
        assertEquals(1, names.count { it == InternalEventKey.DAU.printableName })
        assertTrue(server.uploads().isEmpty())
    }

    @Test
    fun aStatsReplyThatIsNotJsonStillEndsTheUpload() {
        CommandBuilder.active = true
        runCatching {
            StatsResponseCallback(app, JsonBuilder2())
                .onResponse(Response("<html>busy</html>".toByteArray(), 200, "OK", TreeMap()))
        }
        assertFalse(CommandBuilder.active)
    }
}
