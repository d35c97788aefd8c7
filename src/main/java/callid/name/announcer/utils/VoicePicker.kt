/*
 * Builds and shows a voice-choice dialog with two radio groups. One lists a default option plus
 * each on-device TextToSpeech voice, and the other lists the character presets from TtsVoices. The
 * starting choice comes from stored preferences and is kept in a shared Ref. Every button's click
 * listener and the OK listener receive that Ref, so they all read and update the same choice. Only
 * OK passes the choice on. Cancel has no listener, and dismissal hands the speech engine to
 * DismissListener.
 */
package callid.name.announcer.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.SharedPreferences
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.StringRes
import callid.name.announcer.R
import kotlin.jvm.internal.Ref

object VoicePicker {

    /**
     * Labels given to system voices by position. There are 32, so the 33rd and later voices fall
     * back to the default-voice string plus a number, such as index 32 getting number 33.
     */
    @JvmField
    val voiceNames = listOf(
        "Olivia", "Liam", "Emma", "Noah", "Sophia", "Oliver",
        "Amelia", "Ethan", "Ava", "Lucas", "Mia", "Mason",
        "Isabella", "Logan", "Charlotte", "Henry", "Harper",
        "Owen", "Ella", "Jack", "Grace", "Leo", "Lily",
        "Daniel", "Chloe", "Sam", "Zoe", "Ben", "Nora",
        "Theo", "Hazel", "Adam"
    )

    /**
     * Shows a picker with the system voices and the TTS character presets.
     * Saves the selected option to [preferences] and calls [onSaved] when the user taps OK.
     */
    fun showVoicePicker(
        activity: Activity,
        speech: TextToSpeech,
        preferences: SharedPreferences,
        @StringRes titleRes: Int,
        onSaved: () -> Unit
    ) {
        val systemVoices = TtsVoices.listOnDeviceVoices(speech)
        // Item 0 is always the default entry with a null voice, so system voice i sits at item i +
        // 1.
        val items = buildList<Item> {
            add(Item(
                label = activity.getString(R.string.tts_voice_option_default),
                voice = null
            ))
            systemVoices.forEachIndexed { i, voice ->
                add(Item(
                    label = voiceNames.getOrNull(i) ?: "${activity.getString(R.string.default_voice)} ${i + 1}",
                    voice = voice
                ))
            }
        }

        val dialogView = LayoutInflater.from(activity).inflate(R.layout.view_voice_picker, null)

        val systemOptionsGroup = dialogView.findViewById<RadioGroup>(R.id.system_options_container)!!
        val characterOptionsGroup = dialogView.findViewById<RadioGroup>(R.id.character_options_container)!!

        val currentPreset = TtsVoices.findPreset(preferences.getString("tts_character_preset", null))
        val savedVoiceName = preferences.getString("tts_selected_voice", null)
        // Shared with the click listeners so they can update the current choice.
        val selectionRef = Ref.ObjectRef<Selection>()
        // A saved character preset wins over a saved system voice. A saved voice name that no
        // device voice matches falls back to Default.
        val selection: Selection = when {
            currentPreset != null -> Selection.Character(currentPreset)
            else -> {
                // drop(1) skips the default entry, whose voice is null.
                val matchVoice = items.drop(1).firstOrNull { it.voice?.name == savedVoiceName }
                if (matchVoice?.voice != null) Selection.SystemVoice(matchVoice.voice) else Selection.Default
            }
        }
        selectionRef.element = selection

        // Button ids are item index + 1, so the default is id 1 and the first system voice is id
        // 2. The value -1 leaves the system group unchecked when a preset is chosen.
        val initialSystemId = when {
            selection is Selection.SystemVoice -> {
                val target = (selection as Selection.SystemVoice).voice
                val index = items.indexOfFirst { it.voice?.name == target.name }
                if (index >= 0) index + 1 else 0
            }
            selection == Selection.Default && currentPreset == null -> 1
            else -> -1
        }

        items.forEachIndexed { index, item ->
            val id = index + 1
            RadioButton(activity).apply {
                text = item.label
                this.id = id
                isChecked = id == initialSystemId
                // Each listener gets the opposite radio group along with the shared selection.
                setOnClickListener(
                    VoicePreviewClickListener(characterOptionsGroup, speech, item, selectionRef, activity)
                )
            }.also(systemOptionsGroup::addView)
        }

        // Character ids continue after the system ids, so the two groups never share one. With 3
        // device voices, items has 4 entries, system ids run from 1 to 4, and presets start at 5.
        val characterIdOffset = items.size + 1
        TtsVoices.characterPresets.forEachIndexed { index, preset ->
            RadioButton(activity).apply {
                text = activity.getString(preset.labelRes)
                id = characterIdOffset + index
                isChecked = currentPreset?.key == preset.key
                setOnClickListener(
                    VoicePreviewClickListener(systemOptionsGroup, selectionRef, preset, speech, activity)
                )
            }.also(characterOptionsGroup::addView)
        }

        AlertDialog.Builder(activity)
            .setTitle(titleRes)
            .setView(dialogView)
            .setPositiveButton(android.R.string.ok, VoiceSaveClickListener(preferences, activity, onSaved, selectionRef))
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener(DismissListener(speech, 0))
            .show()
    }

    /**
     * The dialog's current choice: a device voice, a character preset, or the engine default.
     */
    sealed interface Selection {
        data class SystemVoice(val voice: Voice) : Selection
        data class Character(val preset: TtsVoices.CharacterPreset) : Selection
        object Default : Selection
    }

    /**
     * One system-group row: the shown label and its voice, which is null for the default row.
     */
    data class Item(
        val label: String,
        val voice: Voice?
    )
}
