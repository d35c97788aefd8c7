package callid.name.announcer.presentation

import android.media.AudioManager
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import callid.name.announcer.HostedApplication
import com.calldorado.ui.aftercall.CallerIdActivity
import callid.name.announcer.presentation.aftercall.settings.ui.AfterCallOpenSettings
import callid.name.announcer.presentation.aftercall.settings.ui.AfterCallSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class AfterCallSettingsActivityTest {

    @Test
    fun oldMessageIsMovedOverAndTheEditedSettingsAreSpokenAndSaved() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putString("BeforeMessage", "Incoming").commit()
        app.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_RING, 5, 0)

        val controller = Robolectric.buildActivity(AfterCallSettingsActivity::class.java).setup()
        val activity = controller.get()
        val binding = activity.binding!!
        assertEquals("Incoming", binding.secondInput.text.toString())

        binding.secondButton.performClick()
        assertEquals(View.VISIBLE, binding.firstInput.visibility)
        binding.firstInput.setText("is calling")
        binding.thirdInput.setText("1")
        binding.fifthButton.performClick()
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("Incoming Contact Person is calling", shadowOf(tts).lastSpokenText)

        controller.pause().stop()
        assertTrue(prefs.getBoolean("btn_after_enabled", false))
        assertEquals("is calling", prefs.getString("after_message", null))
        assertEquals("Incoming", prefs.getString("before_message", null))
    }

    /** The app gives the after-call screen its view, which opens these settings. */
    @Test
    fun afterCallViewOpensTheSettings() {
        val app = RuntimeEnvironment.getApplication()
        val aftercall = Robolectric.buildActivity(CallerIdActivity::class.java).setup().get()
        val pages = aftercall.findViewById<ViewGroup>(com.calldorado.R.id.acPages)
        val view = pages!!.getChildAt(0) as AfterCallOpenSettings
        view.getChildAt(0).performClick()
        assertEquals(AfterCallSettingsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
