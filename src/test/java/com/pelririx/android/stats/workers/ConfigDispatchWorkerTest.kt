package com.pelririx.android.stats.workers

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.network.CommandBuilder
import callid.name.announcer.TestWorkManager
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/** The Play Store's referrer service is played by a local binder that answers a fixed referrer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigDispatchWorkerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        CommandBuilder.enabled = false
    }

    @Test
    fun workerFetchesTheMissingInstallReferrerAndStoresIt() {
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = store.packageName
            longVersionCode = 80837300
        })
        shadowOf(app.packageManager).addServiceIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        val service = object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle): Bundle = Bundle().apply {
                putString("install_referrer", "utm_source=test_store")
            }
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(store), store, service
        )
        TestWorkManager.start(app, Executors.newSingleThreadExecutor())
        PelririxStats.applicationContext = app
        CommandBuilder.enabled = true
        val relayed = CopyOnWriteArrayList<String>()
        PelririxStats.listenToFirebaseEvents { name, _ -> relayed.add(name) }

        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.Builder(ConfigDispatchWorker::class.java).build())

        repeat(200) {
            if ("event_referral_from_scheduled_config" !in relayed) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        assertEquals("utm_source=test_store", StatsUtils.prefs(app).prefs.getString("install_referer", null))
        assertEquals(true, "event_referral_from_scheduled_config" in relayed)
    }
}
