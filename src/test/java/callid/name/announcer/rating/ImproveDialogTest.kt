package callid.name.announcer.rating

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImproveDialogTest {
    @Test
    fun feedbackDialogBindsItsLayoutAndSubmitRecordsTheContribution() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ImproveDialog()
        dialog.show(activity.supportFragmentManager, "ImproveDialog")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding!!.improveEtElaborate.setText("Too quiet")
        dialog.binding!!.improveTvSubmit.performClick()
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("alreadyContributed", false))
    }
}
