package com.calldorado.inappupdate.notification

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import callid.name.announcer.CNAApplication
import com.calldorado.inappupdate.InAppUpdateManager
import com.calldorado.inappupdate.InAppUpdatePreferences
import com.calldorado.optin.OptinTestFirebase
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationWorkerTest {
    private fun runWorker(app: Context) = runBlocking {
        // WorkManager's own parameters; doWork reads none of them.
        val params = WorkerParameters::class.java.constructors.single { it.parameterCount == 12 }.newInstance(UUID.randomUUID(),
            Data.EMPTY, emptyList<String>(), WorkerParameters.RuntimeExtras(), 0, 0, null, Dispatchers.Unconfined, null, null, null, null) as WorkerParameters
        NotificationWorker(app, params).doWork().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun remindsOfAvailableUpdateUnlessDeclinedTodayOrSunday() {
        val base = RuntimeEnvironment.getApplication()
        OptinTestFirebase.init(base)
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("inapp_update" to
            "{enableImmediate:false,immediateMinVersion:0,immediateMaxVersion:0,enableFlexible:true,flexibleMinVersion:0,flexibleMaxVersion:999999999,flexibleDurationHours:0}"))
        while (!config.isComplete) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        shadowOf(base).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The app start's part, on a CNAApplication over the test's context.
        val app = CNAApplication()
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java).apply { isAccessible = true }.invoke(app, base)
        val system = base.getSystemService(android.app.NotificationManager::class.java)!!
        NotificationManager.instance = NotificationManager(app, NotificationManagerCompat.from(base), system)
        val manager = InAppUpdateManager(app)
        val fake = FakeAppUpdateManager(base).apply { setUpdateAvailable(1000) }
        InAppUpdateManager::class.java.getDeclaredField("appUpdateManager").apply { isAccessible = true }.set(manager, fake)
        InAppUpdateManager.instance = manager

        InAppUpdatePreferences(base).lastDisplayedTime = System.currentTimeMillis()
        assertEquals(ListenableWorker.Result.success(), runWorker(base))
        assertEquals(0, shadowOf(system).allNotifications.size)

        InAppUpdatePreferences(base).lastDisplayedTime = 0L
        assertEquals(ListenableWorker.Result.success(), runWorker(base))
        val sunday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
        assertEquals(if (sunday) 0 else 1, shadowOf(system).allNotifications.size)
        assertTrue(sunday || shadowOf(system).getNotification(1001).contentIntent != null)
    }
}
