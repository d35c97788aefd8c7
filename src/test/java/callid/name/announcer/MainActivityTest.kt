package callid.name.announcer

import android.os.Looper
import com.calldorado.optin.OptinActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class MainActivityTest {

    @Test
    fun mainScreenStartsTheOptinWhileItHasPagesToShow() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The view model's state reaches the screen from a coroutine.
        var started = shadowOf(activity).nextStartedActivityForResult
        for (i in 0 until 100) {
            if (started != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(activity).nextStartedActivityForResult
        }
        assertEquals(OptinActivity::class.java.name, started.intent.component!!.className)
        assertEquals(2800, started.requestCode)
    }
}
