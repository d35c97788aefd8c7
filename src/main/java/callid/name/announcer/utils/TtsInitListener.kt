/*
 * Handles the TextToSpeech init result. On success it wraps the callback and the engine reference
 * in a CallbackRunnable and runs it on the activity's UI thread. On failure it logs the status and
 * shuts down the engine the reference holds, if there is one.
 */
package callid.name.announcer.utils

import android.app.Activity
import android.speech.tts.TextToSpeech
import com.pelririx.logging.sdk.ALog
import kotlin.jvm.internal.Ref
import unnamed.CallbackRunnable

class TtsInitListener(
    private val speechRef: Ref.ObjectRef<TextToSpeech?>,
    private val activity: Activity,
    private val callback: (Any?) -> Any?
) : TextToSpeech.OnInitListener {

    override fun onInit(status: Int) {
        val ref = speechRef

        if (status == TextToSpeech.SUCCESS) {
            val callbackRunnable = CallbackRunnable(
                14,
                callback,
                ref
            )
            activity.runOnUiThread(callbackRunnable)
        } else {
            ALog.w("VoicePicker", "TTS init failed: $status")
            ref.element?.shutdown()
        }
    }
}
