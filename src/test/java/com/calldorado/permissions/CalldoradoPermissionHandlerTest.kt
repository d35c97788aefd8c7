package com.calldorado.permissions

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import callid.name.announcer.TestSdk
import callid.name.announcer.TestWorkManager
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalldoradoPermissionHandlerTest {

    @Test
    fun onlyTheProcessNamedAfterThePackageIsMain() {
        val app = RuntimeEnvironment.getApplication()
        ShadowApplication.setProcessName(app.packageName)
        assertTrue(CalldoradoPermissionHandler.isMainProcess(app))
        ShadowApplication.setProcessName(app.packageName + ":blocking")
        assertFalse(CalldoradoPermissionHandler.isMainProcess(app))
    }

    @Test
    fun startRunsTheInitWorkerWhichCopiesTheManifestMetaData() {
        val app = RuntimeEnvironment.getApplication()
        TestSdk.drop()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply {
                putString("com.calldorado.AccountId", "account-7")
                putBoolean("com.calldorado.wsf", true)
            }
        val background = Executors.newSingleThreadExecutor()
        TestWorkManager.start(app, background, background)

        CalldoradoPermissionHandler.start(app, object : Calldorado.FullCallback {})

        val workManager = WorkManager.getInstance(app)
        val deadline = System.currentTimeMillis() + 10_000
        while (workManager.getWorkInfosByTag("com.calldorado.services.InitSDKWorker").get()
                .firstOrNull()?.state != WorkInfo.State.SUCCEEDED
        ) {
            assertTrue("init worker did not finish", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val configs = CalldoradoApplication.getInstance(app).configs
        assertEquals("account-7", configs.clientConfig.accountId)
        assertTrue(configs.communicationConfig.wsfEnabled)
    }
}
