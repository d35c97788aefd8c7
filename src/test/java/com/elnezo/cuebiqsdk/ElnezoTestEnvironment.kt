package com.elnezo.cuebiqsdk

import android.app.Application
import com.elnezo.cuebiqsdk.api.generic.AsyncRestClientStandard
import com.elnezo.cuebiqsdk.models.SDKStatus
import com.elnezo.cuebiqsdk.models.consent.GAID
import com.elnezo.cuebiqsdk.storage.accessor.SDKStatusAccessor
import org.robolectric.RuntimeEnvironment
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import java.net.URL
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * Points the SDK at a test server and this test's files, with a fixed app key and advertising id,
 * and runs its operations and its HTTP callbacks on the calling thread, so no callback thread
 * writes the status while the test does.
 */
class ElnezoTestEnvironment(gaid: String = "gaid-1") : AutoCloseable {
    val server = ElnezoTestServer()
    val app: Application = RuntimeEnvironment.getApplication()
    @Volatile var gaid: GAID = GAID.Available(gaid, GAID.Status.Enabled)

    init {
        // Let the start-up that the init provider queued finish first, with the operations it queues in turn.
        repeat(5) {
            val latch = CountDownLatch(1)
            Global.standard.operationExecutor.execute { latch.countDown() }
            latch.await(20, TimeUnit.SECONDS)
        }
        arCurrentInjected.set(null)
        ElnezoSDK.setUp(app)
        currentContextual = currentContextual.copy(appKey = { APP_KEY }, gaid = { this.gaid })
        com.elnezo.cuebiqsdk.utils.logger.INTERNAL_LOG_LEVEL = com.elnezo.cuebiqsdk.utils.logger.LogLevel.DEBUG
        org.robolectric.shadows.ShadowLog.stream = System.out
        val callingThread = object : AbstractExecutorService() {
            override fun execute(command: Runnable) = command.run()
            override fun shutdown() {}
            override fun shutdownNow() = mutableListOf<Runnable>()
            override fun isShutdown() = false
            override fun isTerminated() = false
            override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
        }
        val client = OkHttpClient.Builder().dispatcher(Dispatcher(callingThread)).build()
        current = Global.standard.copy(
            apiBaseUrl = { URL(server.baseUrl) },
            asyncRestClient = { AsyncRestClientStandard(client) },
            operationExecutor = Executor { it.run() },
        )
    }

    fun status(): SDKStatus = SDKStatusAccessor.standard.get().success()!!

    fun eventually(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
            Thread.sleep(20)
        }
    }

    override fun close() {
        current = Global.standard
        server.close()
    }

    companion object {
        const val APP_KEY = "test-app-key"
    }
}
