package callid.name.announcer

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import kotlin.jvm.internal.Ref

/**
 * The engine in the holder serves one SMS; it is released once the utterance ends either way.
 */
class SmsUtteranceListener(val ttsHolder: Ref.ObjectRef<TextToSpeech?>) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {}

    override fun onDone(utteranceId: String?) {
        ttsHolder.element?.shutdown()
    }

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String?) {
        ttsHolder.element?.shutdown()
    }
}
