package com.calldorado.permissions

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication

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
}
