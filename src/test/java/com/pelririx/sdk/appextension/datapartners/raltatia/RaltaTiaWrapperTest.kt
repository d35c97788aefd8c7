package com.pelririx.sdk.appextension.datapartners.raltatia

import android.app.Application
import android.app.job.JobScheduler
import android.content.Context
import android.os.Bundle
import com.raltatia.ApiConfigProvider
import com.raltatia.SdkHolder
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RaltaTiaWrapperTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private var server: HttpServer? = null

    @After
    fun tearDown() {
        server?.stop(0)
    }

    /** The consent flags of the partner SDK's queued consent jobs, oldest first. */
    private fun consentJobs(): List<Boolean> {
        val scheduler = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        return scheduler.allPendingJobs.filter { it.extras.getString("SDK_ACTION") == "SET_CONSENT" }
            .map { it.extras.getBoolean("CONSENT_GIVEN") }
    }

    @Test
    fun dauRunGrantsConsentToAnInactivePartner() {
        val events = mutableListOf<String>()
        runBlocking { dauEventBlock(app) { events.add(it) } }
        assertEquals(listOf("dau_os_inactive"), events)
        assertEquals(listOf(true), consentJobs())
    }

    private fun deleteUserData(status: Int, logs: MutableList<String>): Boolean {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/device/delete") { exchange ->
                exchange.sendResponseHeaders(status, -1)
                exchange.close()
            }
            start()
        }
        app.applicationInfo.metaData = Bundle().apply {
            putString(ApiConfigProvider.BASE_URL_META_DATA, "http://127.0.0.1:" + server!!.address.port)
        }
        SdkHolder.init(app, "client-1")
        return runBlocking { RaltaTiaEnabledChecker.isDataCollectionEnabledWithTimeout(app) { logs.add(it) } }
    }

    @Test
    fun deleteUserDataAsksTheServerThenRevokesConsent() {
        val logs = mutableListOf<String>()
        assertTrue(deleteUserData(204, logs))
        assertEquals(listOf("RaltaTia tracking: Data deleted"), logs)
        assertEquals(listOf(false), consentJobs())
    }

    @Test
    fun refusedDeletionReportsFailure() {
        val logs = mutableListOf<String>()
        assertFalse(deleteUserData(500, logs))
        assertEquals(listOf("RaltaTia tracking: Failed to delete data"), logs)
    }
}
