package com.raltatia.sdk.api

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.raltatia.ConfigSourceHolder
import com.raltatia.SdkHolder
import com.raltatia.TaskStoreProvider
import com.raltatia.TaskUriBuilder
import com.raltatia.sdk.api.models.AssistantExplanation
import com.raltatia.sdk.api.models.AssistantIconType
import com.raltatia.sdk.api.models.AssistantResult
import com.raltatia.sdk.data.task.TaskExecutor
import com.sun.net.httpserver.HttpServer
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
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RaltatiaAssistantTest {
    private lateinit var app: Application
    private lateinit var server: HttpServer
    private val heads = CopyOnWriteArrayList<String>()
    private val results = CopyOnWriteArrayList<AssistantResult>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ping") { exchange ->
            heads.add(exchange.requestMethod)
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(TaskStoreProvider::class.java, TaskUriBuilder.authority(app))
        SdkHolder.core.init(app)
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private fun storeConfig(latencyUrl: String) {
        val latency = JSONObject().put("name", "manual_http_head_latency_assistant")
            .put("params", JSONObject().put("url", latencyUrl).put("count", 2))
        val tasks = JSONArray().put(JSONObject().put("name", "manual_core_assistant")).put(latency)
        val config = JSONObject().put("hash", "h1").put("tasks", JSONObject().put("items", tasks))
        app.getSharedPreferences("raltatia_sdk", Context.MODE_PRIVATE).edit()
            .putString(ConfigSourceHolder.CONFIG_KEY, config.toString()).commit()
    }

    private fun awaitResult(): AssistantResult {
        val end = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return results.single()
    }

    @Test
    fun withoutNetworkTheAnalysisReportsNoConnection() {
        storeConfig("http://127.0.0.1:${server.address.port}/ping")
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        SdkHolder.core.assistant().start(app) { results.add(it) }

        val issues = (awaitResult() as AssistantResult.IssuesFound).issues
        assertEquals(AssistantExplanation.NO_CONNECTION, issues.single().explanation)
        assertTrue(heads.isEmpty())
        assertFalse(SdkHolder.core.resultReceiver!!.registered.get())
    }

    @Test
    fun anEmptyAnalysisRunsTheHeadLatencyTask() {
        storeConfig("http://127.0.0.1:${server.address.port}/ping")

        SdkHolder.core.assistant().start(app) { results.add(it) }

        assertTrue(awaitResult() is AssistantResult.NoIssues)
        assertEquals(listOf("HEAD", "HEAD"), heads)
        assertFalse(SdkHolder.core.resultReceiver!!.registered.get())
    }

    @Test
    fun anUnreachableLatencyServerIsAFinding() {
        server.stop(0)
        storeConfig("http://127.0.0.1:${server.address.port}/ping")

        SdkHolder.core.assistant().start(app) { results.add(it) }

        val issue = (awaitResult() as AssistantResult.IssuesFound).issues.single()
        assertEquals(AssistantExplanation.SERVER_UNREACHABLE, issue.explanation)
    }

    @Test
    fun aBroadcastResultKeepsOnlyTheEntriesThatParse() {
        storeConfig("http://127.0.0.1:1/ping")
        SdkHolder.core.assistant().listener = { results.add(it) }
        val receiver = com.raltatia.AssistantResultReceiver(SdkHolder.core.executorService())
        receiver.start(app, RaltatiaAssistant.ManualAssistantCallback())
        val valid = JSONObject().put("result_code", 7).put("category", 2).put("explanation", 4).put("icon", 99)
        val unknownCategory = JSONObject().put("result_code", 8).put("category", 99).put("explanation", 4)
        val output = JSONObject().put("assistant_results", JSONArray().put(valid).put(unknownCategory))
            .put("assistant_entity_id", "e1").put("assistant_duration_in_millis", 42)
        app.sendBroadcast(Intent(TaskExecutor.ACTION_ASSISTANT_RESULT).setPackage(app.packageName)
            .putExtra("ASSISTANT_TASK_NAME", "manual_core_assistant")
            .putExtra("ASSISTANT_RESULT", output.toString()))

        val found = awaitResult() as AssistantResult.IssuesFound
        assertEquals("e1", found.entityId)
        assertEquals(42L, found.durationInMillis)
        val issue = found.issues.single()
        assertEquals(100, issue.priority)
        assertEquals(AssistantIconType.TESTING, issue.icon)
    }
}
