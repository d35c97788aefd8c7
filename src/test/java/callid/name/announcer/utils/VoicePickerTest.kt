package callid.name.announcer.utils

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import callid.name.announcer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoicePickerTest {

    private fun voice(name: String, network: Boolean) =
        Voice(name, Locale.US, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, network, emptySet())

    @Test
    fun pickedPresetIsPreviewedAndSavedAndClosingReleasesTheEngine() {
        ShadowTextToSpeech.addVoice(voice("b-local", false))
        ShadowTextToSpeech.addVoice(voice("a-network", true))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        prefs.edit().putString("tts_selected_voice", "b-local").apply()
        val tts = TextToSpeech(activity) {}
        var saved = false

        VoicePicker.showVoicePicker(activity, tts, prefs, R.string.default_voice) { saved = true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val system = dialog.findViewById<RadioGroup>(R.id.system_options_container)!!
        // The default entry and the one offline voice, named in order; the saved voice is checked.
        assertEquals(2, system.childCount)
        assertEquals("Olivia", (system.getChildAt(1) as RadioButton).text)
        assertTrue((system.getChildAt(1) as RadioButton).isChecked)

        val characters = dialog.findViewById<RadioGroup>(R.id.character_options_container)!!
        characters.getChildAt(0).performClick()
        assertEquals(activity.getString(R.string.tts_voice_preview), shadowOf(tts).lastSpokenText)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(saved)
        assertEquals(TtsVoices.characterPresets[0].id, prefs.getString("tts_character_preset", null))
        assertEquals("", prefs.getString("tts_selected_voice", null))
        assertTrue(shadowOf(tts).isShutdown)
    }
}
