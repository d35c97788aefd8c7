package callid.name.announcer

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.speech.tts.TextToSpeech
import callid.name.announcer.utils.TtsVoices
import com.pelririx.logging.sdk.ALog

/**
 * The settings screens' test speech: once the engine is up, [text] is queued [repeat] times on
 * [stream] with the given pitch and rate and the voice chosen in the voice picker.
 */
class TextToSpeechListeners(
    private val context: Context?,
    private val pitch: Float,
    private val speed: Float,
    private val repeat: Int,
    private val text: String,
    private val stream: Int
) : TextToSpeech.OnInitListener {

    val tts: TextToSpeech = TextToSpeech(context, this)

    override fun onInit(status: Int) {
        if (status != TextToSpeech.SUCCESS) {
            ALog.w("TextToSpeechListeners", "TTS init failed: $status")
            return
        }
        context?.let { TtsVoices.apply(tts, PreferenceManager.getDefaultSharedPreferences(it)) }
        tts.setPitch(pitch)
        tts.setSpeechRate(speed)
        val params = Bundle()
        params.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, stream)
        for (i in 0 until repeat) {
            tts.speak(text, if (i == 0) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD, params, "test_$i")
        }
    }
}
