package callid.name.announcer.presentation

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callid.name.announcer.presentation.licenses.ui.LicensesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicensesActivityTest {

    @Test
    fun licensesScreenListsTheBundledLibraries() {
        val activity = Robolectric.buildActivity(LicensesActivity::class.java).setup().get()
        val list = find(activity.window.decorView)!!
        repeat(50) {
            if ((list.adapter?.itemCount ?: 0) < 7) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(7, list.adapter!!.itemCount)
    }

    private fun find(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
}
