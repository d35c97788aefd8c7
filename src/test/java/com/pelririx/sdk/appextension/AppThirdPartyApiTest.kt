package com.pelririx.sdk.appextension

import callid.name.announcer.TestWorkManager
import android.app.Application
import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import callid.name.announcer.helper.DeleteUserDataCommunicator
import com.calldorado.util.third_party.ThirdPartyListener
import com.pelmelix.m2sdk.external.M2SDK
import com.pelririx.sdk.appextension.core.AppThirdPartyConfig
import com.pelririx.sdk.appextension.core.PeriodicDauWorker
import com.pelririx.sdk.appextension.datapartners.m2.M2Config
import com.pelririx.sdk.appextension.datapartners.obrazo.ObraZoConfig
import com.pelririx.sdk.appextension.datapartners.raltatia.RaltaTiaConfig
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
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppThirdPartyApiTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        TestWorkManager.start(app, Executors.newSingleThreadExecutor())
    }

    private fun config(locationConsent: Boolean) = AppThirdPartyConfig(
        M2Config(true, true, "m2-key", true, false, "Announcer"),
        RaltaTiaConfig(false, ""),
        ObraZoConfig(false, ""),
        "expansion", "settings", "consent",
        isLocationConsentGiven = locationConsent,
        isDataSellEnabled = true,
        isElnezoEnabled = false,
        isOutlogicEnabled = false,
    )

    private fun m2Running() = M2SDK.getMonitoringState().getBoolean("Data_Collection_Running")

    @Test
    fun consentSwitchesM2AndSchedulesTheDauWorker() {
        AppThirdPartyApi.initialize(app, config(true), { config(true) }, {}, { events.add(it) }, { name, _ -> events.add(name) })
        assertTrue(m2Running())
        assertTrue(events.containsAll(listOf("m2_initialized", "m2_data_collection_on", "m2_monitoring_state")))

        AppThirdPartyApi.processThirdPartyState(app, config(false))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(m2Running())
        val dau = WorkManager.getInstance(app).getWorkInfosForUniqueWork("app_dau_worker_tag").get()
        assertEquals(WorkInfo.State.ENQUEUED, dau.single().state)
    }

    private fun runDauWorker(): List<String> {
        events.clear()
        val request = OneTimeWorkRequest.Builder(PeriodicDauWorker::class.java).build()
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (workManager.getWorkInfoById(request.id).get()?.state == WorkInfo.State.SUCCEEDED) return events.toList()
            Thread.sleep(20)
        }
        throw AssertionError("the DAU worker did not finish: " + workManager.getWorkInfoById(request.id).get()?.state + " " + events)
    }

    @Test
    fun dauWorkerStartsAnInactiveM2AndReportsItActiveNextDay() {
        AppThirdPartyApi.initialize(app, config(true), { config(true) }, {}, { events.add(it) }, { name, _ -> events.add(name) })
        M2SDK.turnOffDataCollection(app)

        val firstRun = runDauWorker()
        assertTrue(firstRun.containsAll(listOf("daily_init_app_data", "daily_init_data_partner_m2", "dau_m2_consent", "dau_m2_inactive")))
        assertTrue(m2Running())
        assertTrue(runDauWorker().contains("dau_m2_active"))
    }

    @Test
    fun stoppingOnePartnerLeavesItsVersionListed() {
        AppThirdPartyApi.initialize(app, config(true), { config(true) }, {}, {}, { _, _ -> })
        assertTrue(m2Running())

        AppThirdPartyApi.stopThirdParty(app, ThirdParty.M2)

        assertFalse(m2Running())
        assertEquals("2026.4.8.0", AppThirdPartyApi.getThirdPartiesVersionMap()[ThirdParty.M2])
    }

    @Test
    fun userDataDeletionWipesM2AndFailsWhileTheLookupCoreIsMissing() {
        val logs = mutableListOf<String>()
        AppThirdPartyApi.initialize(app, config(true), { config(true) }, { logs.add(it) }, {}, { _, _ -> })
        var outcome: Boolean? = null
        DeleteUserDataCommunicator().doCleaningWork(app, object : ThirdPartyListener {
            override fun onAllDone() { outcome = true }
            override fun onAllFail() { outcome = false }
        })
        repeat(600) {
            if (outcome == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        assertEquals(false, outcome)
        assertFalse(M2SDK.getMonitoringState().getBoolean("TurnOnDataCollection_Called"))
        assertTrue(logs.any { it.startsWith("deleteUserData:") && "outlogic=false" in it && "m2=true" in it })
    }
}
