package callid.name.announcer.utils

import android.app.Activity
import android.content.DialogInterface
import android.content.SharedPreferences
import kotlin.jvm.internal.Ref

/**
 * Dialog button click — writes the picked selection (either a character
 * preset id OR a system voice name) to SharedPreferences. The default
 * selection clears both keys. Afterwards logs an analytics event and
 * runs the callback.
 */
internal class VoiceSaveClickListener(
    private val prefs: SharedPreferences,
    private val activity: Activity,
    private val onSaved: () -> Unit,
    private val selectionRef: Ref.ObjectRef<VoicePicker.Selection>,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val names = VoicePicker.voiceNames
        val editor = this.prefs.edit()
        // Exactly one key gets a value. The other is overwritten with an empty string rather than
        // removed, so an older choice of the other kind cannot survive.
        when (val sel = this.selectionRef.element) {
            is VoicePicker.Selection.Character -> {
                editor.putString("tts_character_preset", sel.preset.id)
                editor.putString("tts_selected_voice", "")
            }
            is VoicePicker.Selection.SystemVoice -> {
                editor.putString("tts_selected_voice", sel.voice.name)
                editor.putString("tts_character_preset", "")
            }
            VoicePicker.Selection.Default -> {
                editor.putString("tts_selected_voice", "")
                editor.putString("tts_character_preset", "")
            }
        }
        // apply() updates the in-memory prefs at once and writes to disk later. onSaved already
        // sees the new values.
        editor.apply()
        AnalyticsDispatcher.dispatch(this.activity, "ai_voice_generation_saved", null)
        this.onSaved.invoke()
    }
}
