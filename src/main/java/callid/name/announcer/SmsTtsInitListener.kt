/*
 * Speaks an SMS message aloud once the TextToSpeech engine held in the shared reference finishes
 * initializing. On failure it only logs; on success it attaches an SmsUtteranceListener sharing
 * that reference and speaks with QUEUE_FLUSH, dropping anything already queued.
 */
package callid.name.announcer

import android.speech.tts.TextToSpeech
import com.pelririx.logging.sdk.ALog
import kotlin.jvm.internal.Ref

class SmsTtsInitListener(
    val message: String,
    val ttsHolder: Ref.ObjectRef<TextToSpeech?>
) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status != TextToSpeech.SUCCESS) {
            ALog.e("SMSReceiver", "SMS TTS init failed")
            return
        }
        ttsHolder.element?.setOnUtteranceProgressListener(SmsUtteranceListener(ttsHolder))
        ttsHolder.element?.speak(message, TextToSpeech.QUEUE_FLUSH, null, "sms_utterance")
    }
}
