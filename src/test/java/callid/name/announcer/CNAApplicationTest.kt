package callid.name.announcer

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.pelririx.android.stats.PelririxStats
import com.pelririx.sdk.appextension.core.LoggerHooks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Application that the manifest names starts as on a phone, after the start-up provider. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class CNAApplicationTest {

    @Test
    fun startSchedulesTheRemindersAndStartsTheStatsAndPartners() {
        val app = RuntimeEnvironment.getApplication() as CNAApplication
        shadowOf(Looper.getMainLooper()).idle()
        val reminder = WorkManager.getInstance(app).getWorkInfosForUniqueWork("notification_worker_tag_v2").get()
        assertEquals(WorkInfo.State.ENQUEUED, reminder.single().state)
        assertEquals(app.getString(R.string.app_name), LoggerHooks.onReset!!.invoke().m2Config.appName)
        val dau = WorkManager.getInstance(app).getWorkInfosForUniqueWork("app_dau_worker_tag").get()
        assertEquals(WorkInfo.State.ENQUEUED, dau.single().state)
        assertSame(app, PelririxStats.applicationContext)
        assertNotEquals(PelririxStats.SdkState.NOT_INITIALISED, PelririxStats.sdkState)
    }
}
