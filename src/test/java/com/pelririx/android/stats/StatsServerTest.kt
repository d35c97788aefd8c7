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
import com.pelririx.android.stats.events.InternalEventKey
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The stats server is a small HTTP server on 127.0.0.1; manifest meta-data points the SDK at it.
 * It answers stats uploads with {"ret":0} and config requests with [configReply], encrypted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatsServerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val key = ByteArray(16) { it.toByte() }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val configRequests = CopyOnWriteArrayList<JSONObject>()
    private val statsUploads = CopyOnWriteArrayList<JSONObject>()
    private var configReply = JSONObject()

    private fun crypt(mode: Int, iv: ByteArray, data: ByteArray): ByteArray =
        Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv)) }.doFinal(data)

    @Before
    fun setUp() {
        server.createContext("/stats") { exchange ->
            val body = exchange.requestBody.readBytes()
            val reply = if (exchange.requestHeaders.getFirst("Content-Encoding") == "gzip") {
                val zipped = crypt(Cipher.DECRYPT_MODE, body.copyOf(16), body.copyOfRange(16, body.size))
                statsUploads.add(JSONObject(String(GZIPInputStream(zipped.inputStream()).readBytes())))
                """{"ret":0}""".toByteArray()
            } else {
                configRequests.add(JSONObject(String(body)))
                val zipped = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(configReply.toString().toByteArray()) } }
                val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
                Base64.encode(iv + crypt(Cipher.ENCRYPT_MODE, iv, zipped.toByteArray()), Base64.DEFAULT)
            }
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        val metaData = Bundle().apply {
            putString("com.pelririx.android.stats.SERVER_URL", "http://127.0.0.1:${server.address.port}/stats")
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
    fun tearDown() = server.stop(0)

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

    private fun config(params: JSONObject, segmentation: JSONObject) =
        JSONObject().put("command", JSONObject().put("config", JSONObject().put("ret", 0)
            .put("config-params", params).put("user-segmentation", segmentation)))

    @Test
    fun initialiseSendsTheConfigRequestAndAppliesTheReply() {
        configReply = config(JSONObject().put("stats-request-interval", 4).put("cgid", "cg-9"), JSONObject().put("user-flow", "flow_b"))
        cdoClientIdStored()
        PelririxStats.initialise(app, "acid-1", "apid-1")

        val request = await("config request") { configRequests.firstOrNull() }
        assertEquals("acid-1", request.getJSONObject("command").getJSONObject("config").getString("acid"))
        await("config reply applied") { StatsUtils.prefs(app).prefs.getString("cgid", null)?.takeIf { it == "cg-9" } }
        await("initialised") { PelririxStats.sdkState.takeIf { it == PelririxStats.SdkState.INITIALISED } }
        assertEquals("flow_b", PelririxStats.getUserFlow())
        assertEquals(4, StatsUtils.prefs(app).prefs.getInt("stats_request_interval", 0))
        val workers = WorkManager.getInstance(app).getWorkInfosForUniqueWork("quick_stats_dispatch_worker").get()
        assertEquals(WorkInfo.State.ENQUEUED, workers.single().state)
    }

    @Test
    fun killSwitchInTheConfigReplyStopsTheSdkAndItsWorkers() {
        configReply = config(JSONObject().put("stats-kill-switch-command", "kill_stats"), JSONObject())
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

        val upload = await("stats upload") { statsUploads.firstOrNull() }
        val events = upload.getJSONObject("stats").getJSONArray("events")
        assertTrue((0 until events.length()).any { events.getJSONObject(it).getString("name") == "cdo_upload_event" })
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
        assertTrue(statsUploads.isEmpty())
    }
}
