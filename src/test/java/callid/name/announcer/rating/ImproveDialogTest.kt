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
    /** Shows the feedback dialog, types the text and submits it. */
    private fun submitFeedback(text: String): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ImproveDialog()
        dialog.show(activity.supportFragmentManager, "ImproveDialog")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding!!.improveEtElaborate.setText(text)
        dialog.binding!!.improveTvSubmit.performClick()
        return activity
    }

    @Test
    fun feedbackDialogBindsItsLayoutAndSubmitRecordsTheContribution() {
        val activity = submitFeedback("Too quiet")
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("alreadyContributed", false))
    }

    @Test
    fun feedbackWithAnAmpersandReachesTheEmailWhole() {
        val activity = submitFeedback("Calls & texts")
        val email = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // A mail app splits the link's query at each ampersand and decodes the body part.
        val body = email.data.toString().substringAfter('?').split('&').first { it.startsWith("body=") }
        assertTrue(Uri.decode(body.removePrefix("body=")).startsWith("Calls & texts\n\nApp Name"))
    }
}
