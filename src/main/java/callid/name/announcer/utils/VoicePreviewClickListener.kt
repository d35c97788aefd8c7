/*
 * Plays a spoken sample when a voice row is clicked and stages that choice without saving it. Each
 * constructor fixes both the mode and the runtime type of the payload, and onClick casts the
 * payload back according to the mode. The chosen selection goes into the Ref holder.
 * VoiceSaveClickListener reads that holder when it is given the same one.
 */
package callid.name.announcer.utils

import android.app.Activity
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.RadioGroup
import kotlin.jvm.internal.Ref

/**
 * Preview click for a voice row. Mode 0 previews a [VoicePicker.Item]
 * (a system voice, or the default selection when the item has no voice)
 * at normal pitch and rate; mode 1 previews a character preset with its
 * own pitch and rate. Both clear the radio group and record the new
 * selection before speaking the preview text.
 */
internal class VoicePreviewClickListener : View.OnClickListener {
    /**
     * Set to 0 by the item constructor and 1 by the preset constructor; onClick sends any value
     * other than 0 down the preset path.
     */
    private val mode: Int
    private val radioGroup: RadioGroup
    private val tts: TextToSpeech
    /**
     * Typed Any so one field serves both modes; each constructor pairs it with the matching mode,
     * so the casts in onClick line up.
     */
    private val payload: Any
    /**
     * This listener only writes the holder and never reads it back.
     */
    private val selectionRef: Ref.ObjectRef<VoicePicker.Selection>
    private val activity: Activity

    internal constructor(
        radioGroup: RadioGroup,
        tts: TextToSpeech,
        item: VoicePicker.Item,
        selectionRef: Ref.ObjectRef<VoicePicker.Selection>,
        activity: Activity,
    ) {
        this.mode = 0
        this.radioGroup = radioGroup
        this.tts = tts
        this.payload = item
        this.selectionRef = selectionRef
        this.activity = activity
    }

    /**
     * The parameter order differs from the item constructor, and the overloads are told apart by
     * the item or preset argument type.
     */
    internal constructor(
        radioGroup: RadioGroup,
        selectionRef: Ref.ObjectRef<VoicePicker.Selection>,
        preset: TtsVoices.CharacterPreset,
        tts: TextToSpeech,
        activity: Activity,
    ) {
        this.mode = 1
        this.radioGroup = radioGroup
        this.selectionRef = selectionRef
        this.payload = preset
        this.tts = tts
        this.activity = activity
    }

    override fun onClick(v: View) {
        when (this.mode) {
            0 -> {
                val item = this.payload as VoicePicker.Item
                val names = VoicePicker.voiceNames
                this.radioGroup.clearCheck()
                // Resets pitch and rate to 1.0 because an earlier character preview leaves the
                // shared engine at that preset's values.
                this.tts.setPitch(1.0f)
                this.tts.setSpeechRate(1.0f)
                val voice = item.voice
                // An item with no voice becomes Default, which VoiceSaveClickListener saves as
                // empty strings under both preference keys.
                this.selectionRef.element = if (voice == null)
                    VoicePicker.Selection.Default
                else {
                    VoicePicker.Selection.SystemVoice(voice)
                }
                // For Default no voice is set, so the engine keeps whatever voice it last used.
                if (voice != null) {
                    this.tts.setVoice(voice)
                }
                // QUEUE_FLUSH drops a preview that is still speaking, so quick clicks play only
                // the latest row. Both modes use the same utterance id.
                this.tts.speak(this.activity.getString(2132017200), TextToSpeech.QUEUE_FLUSH, null, "voice_preview")
                return
            }
            else -> {
                val preset = this.payload as TtsVoices.CharacterPreset
                val names2 = VoicePicker.voiceNames
                this.radioGroup.clearCheck()
                // No setVoice here, so the preset plays in the engine's current voice with its own
                // pitch and rate.
                this.selectionRef.element = VoicePicker.Selection.Character(preset)
                this.tts.setPitch(preset.pitch)
                this.tts.setSpeechRate(preset.speechRate)
                this.tts.speak(this.activity.getString(2132017200), TextToSpeech.QUEUE_FLUSH, null, "voice_preview")
                return
            }
        }
    }
}
