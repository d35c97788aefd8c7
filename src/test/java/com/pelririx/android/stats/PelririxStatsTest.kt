package com.pelririx.android.stats

import callid.name.announcer.TestWorkManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.pelririx.android.stats.events.Event
import com.pelririx.android.stats.events.InternalEventKey
import app.stats.coroutines.cleanCancelledPurchases
import app.stats.coroutines.updateSubEvent
import com.pelririx.android.stats.events.SubEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PelririxStatsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val io = Executors.newSingleThreadExecutor()

    @Before
    fun setUp() {
        PelririxStats.sdkState = PelririxStats.SdkState.NOT_INITIALISED
        // An app start in an earlier test hands the relay its callback
        PelririxStats::class.java.getDeclaredField("firebaseEventCallback").apply { isAccessible = true }.set(null, null)
        TestWorkManager.start(app, { it.run() })
    }

    private fun storedEvents(): List<Event> = io.submit<List<Event>> { StatsUtils.getEvents(app) }.get()

    private fun awaitEvent(name: String): Event {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            storedEvents().firstOrNull { it.name == name }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("event $name was not stored")
    }

    @Test
    fun calldoradoEventIsStoredInStatsDatabase() {
        app.getSharedPreferences("pelririx_stats_pref", Context.MODE_PRIVATE).edit()
            .putString("stats_kill_switch_command", "").commit()
        PelririxStats.initialise(app, "acid-1", "apid-1")
        assertTrue(PelririxStats.sdkState != PelririxStats.SdkState.NOT_INITIALISED && PelririxStats.sdkState != PelririxStats.SdkState.KILLED)

        CalldoradoStats.dispatchCDOEvent(app, "cdo_test_event", false, mapOf("screen" to "aftercall"))

        val event = awaitEvent("cdo_test_event")
        assertEquals("aftercall", JSONObject(event.optionalParams!!).getString("screen"))
        assertEquals("cdo_test_event", event.asJson().getString("name"))
    }

    @Test
    fun killSwitchStopsTheSdk() {
        app.getSharedPreferences("pelririx_stats_pref", Context.MODE_PRIVATE).edit()
            .putString("stats_kill_switch_command", "kill_stats").commit()
        PelririxStats.initialise(app)
        assertEquals(PelririxStats.SdkState.KILLED, PelririxStats.sdkState)
        assertEquals("", PelririxStats.getUserFlow())
    }

    @Test
    fun customRevenueEventNameAndCurrencyAreValidated() {
        PelririxStats.sdkState = PelririxStats.SdkState.INITIALISED
        PelririxStats.applicationContext = app
        val bad = listOf(
            { PelririxStats.dispatchCustomRevenueEvent("lower_case", 1.0, "USD") },
            { PelririxStats.dispatchCustomRevenueEvent("GOOD_NAME", 1.0, "XYZ") },
            { PelririxStats.dispatchCustomRevenueEvent("GOOD_NAME", Double.NaN, "USD") }
        )
        bad.forEach { call ->
            try {
                call()
                throw AssertionError("accepted an invalid revenue event")
            } catch (e: IllegalArgumentException) {
                // expected
            }
        }
        PelririxStats.dispatchCustomRevenueEvent("GOOD_NAME", 2.5, "eur")
        val event = awaitEvent(InternalEventKey.CUSTOM_REVENUE.printableName)
        assertEquals("EUR", JSONObject(event.optionalParams!!).getString("currency"))
    }

    @Test
    fun firebaseEventsSentBeforeTheCallbackAreReplayedInOrder() {
        PelririxStats.applicationContext = app
        PelririxStats.sendFirebaseEvent("early_one")
        PelririxStats.sendFirebaseEvent("early_two", Bundle().apply { putString("k", "v") })
        val received = mutableListOf<String>()
        PelririxStats.listenToFirebaseEvents { name, _ -> received.add(name) }
        PelririxStats.sendFirebaseEvent("late")
        assertEquals(listOf("early_one", "early_two", "late"), received.filter { it in setOf("early_one", "early_two", "late") })
    }

    @Test
    fun mainProcessProviderComparesTheCallersPid() {
        assertTrue(StatsUtils.isMainProcess(app))
        val other = app.contentResolver.call(
            android.net.Uri.parse("content://${app.packageName}.BlockingContentProvider"), "", "-1", null
        )
        assertEquals(false, other?.getBoolean("isMainProcess"))
    }

    @Test
    fun subscriptionRenewalsAreStoredAndCancelledOnesRemoved() {
        PelririxStats.applicationContext = app
        runBlocking(Dispatchers.IO) {
            updateSubEvent(app, SubEvent(orderId = "order-1", renewCount = 0))
            updateSubEvent(app, SubEvent(orderId = "order-1", renewCount = 5))
            assertEquals(5, StatsUtils.getSubEvent(app, "order-1")?.renewCount)
            cleanCancelledPurchases(app, emptyList<String>(), emptyList<String>())
            assertEquals(null, StatsUtils.getSubEvent(app, "order-1"))
        }
    }
}
