package callid.name.announcer.utils

import android.content.SharedPreferences
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import androidx.annotation.StringRes
import callid.name.announcer.R

/**
 * The voice settings that the voice picker saves: a device voice under "tts_selected_voice" or a
 * character preset (pitch and rate on the current voice) under "tts_character_preset".
 */
object TtsVoices {

    data class CharacterPreset(
        val key: String,
        val id: String,
        @StringRes val labelRes: Int,
        val pitch: Float,
        val speechRate: Float,
    )

    val characterPresets: List<CharacterPreset> = listOf(
        CharacterPreset("deep", "deep", R.string.tts_character_deep, 0.6f, 0.9f),
        CharacterPreset("bright", "bright", R.string.tts_character_bright, 1.5f, 1.1f),
        CharacterPreset("calm", "calm", R.string.tts_character_calm, 1.0f, 0.75f),
    )

    val selector = Selector()

    class Selector {
        fun applyVoice(tts: TextToSpeech, prefs: SharedPreferences) = apply(tts, prefs)
    }

    fun findPreset(id: String?): CharacterPreset? =
        if (id.isNullOrEmpty()) null else characterPresets.firstOrNull { it.id == id }

    /**
     * Voices that work offline, in name order.
     */
    fun listOnDeviceVoices(tts: TextToSpeech): List<Voice> =
        (tts.voices ?: emptySet()).filter { !it.isNetworkConnectionRequired }.sortedBy { it.name }

    private fun savedVoice(tts: TextToSpeech, prefs: SharedPreferences): Voice? {
        val name = prefs.getString("tts_selected_voice", null)
        if (name.isNullOrEmpty()) return null
        return tts.voices?.firstOrNull { it.name == name }
    }

    /**
     * True when a saved preset or a saved voice still on the device applies.
     */
    fun hasVoice(tts: TextToSpeech, prefs: SharedPreferences): Boolean =
        findPreset(prefs.getString("tts_character_preset", null)) != null || savedVoice(tts, prefs) != null

    fun isVoiceSet(tts: TextToSpeech, prefs: SharedPreferences): Boolean = hasVoice(tts, prefs)

    fun apply(tts: TextToSpeech, prefs: SharedPreferences) {
        val preset = findPreset(prefs.getString("tts_character_preset", null))
        if (preset != null) {
            tts.setPitch(preset.pitch)
            tts.setSpeechRate(preset.speechRate)
            return
        }
        savedVoice(tts, prefs)?.let { tts.setVoice(it) }
    }
}
