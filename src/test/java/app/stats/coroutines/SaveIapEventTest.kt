package app.stats.coroutines

import android.app.Application
import com.pelririx.android.stats.StatsUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SaveIapEventTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun purchaseIsStoredOncePerOrderId() = runBlocking {
        saveIapEvent(app, "GPA.iap-1")
        saveIapEvent(app, "GPA.iap-1")
        saveIapEvent(app, "GPA.iap-2")

        val orderIds = StatsUtils.getAllIapEvents(app).map { it?.orderId }.filter { it!!.startsWith("GPA.iap-") }
        assertEquals(listOf("GPA.iap-1", "GPA.iap-2"), orderIds)
    }
}
