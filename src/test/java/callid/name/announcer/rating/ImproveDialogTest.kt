package callid.name.announcer.rating

import android.app.Application
import android.content.Intent
import android.net.Uri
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

    @Test
    fun feedbackWithAnAmpersandReachesTheEmailWhole() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ImproveDialog()
        dialog.show(activity.supportFragmentManager, "ImproveDialog")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding!!.improveEtElaborate.setText("Calls & texts")
        dialog.binding!!.improveTvSubmit.performClick()
        val email = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // A mail app splits the link's query at each ampersand and decodes the body part.
        val body = email.data.toString().substringAfter('?').split('&').first { it.startsWith("body=") }
        assertTrue(Uri.decode(body.removePrefix("body=")).startsWith("Calls & texts\n\nApp Name"))
    }
}
