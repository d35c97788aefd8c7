/*
 * Reads a text aloud with TextToSpeech while running as a foreground service, then stops itself.
 * onCreate builds the engine in a coroutine. onInit sets the device locale and, on success,
 * applies voice and volume settings, speaks the stored text and marks the service ready.
 * onStartCommand stores each new text, speaks at once only when the engine is already ready, and
 * promotes the service to the foreground. If a text arrives before the engine is ready, onInit
 * speaks it later. The utterance listener stops the service when the spoken text ends or fails.
 */
package callid.name.announcer.sms

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.preference.PreferenceManager

import callid.name.announcer.R
import callid.name.announcer.utils.TtsVoices

import com.pelririx.logging.sdk.ALog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MessageAnnouncerService: Service(), TextToSpeech.OnInitListener {

    private var tts: TextToSpeech? = null
    /**
     * Holds the most recent text from onStartCommand; whichever of onInit or onStartCommand speaks
     * reads it from here.
     */
    private var text: String? = null
    /**
     * Becomes true only after onInit succeeds with a supported language. Until then,
     * onStartCommand just stores the text.
     */
    private var ready = false
    private var preferences: SharedPreferences? = null
    
    // Service-scoped coroutine scope used for TTS initialization
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    
    // Stops the service when TTS finishes or fails
    private val utteranceListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
            // No action needed on start
        }
        
        override fun onDone(utteranceId: String?) {
            // Stop service when TTS completes
            if (utteranceId == "FINISHED_PLAYING") {
                // Only the id given in applyVoiceSettings stops the service, and that id is the
                // only one this class ever speaks with.
                stopSelf()
            }
        }
        
        override fun onError(utteranceId: String?) {
            // Stop service on error as well
            stopSelf()
        }
    }

    /**
     * Applies voice settings from SharedPreferences to the TTS engine and
     * adjusts the stream volume, then speaks the pending text.
     */
    private fun applyVoiceSettings() {
        preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        tts?.let { t ->
            // Apply voice and pitch/rate using TtsVoices
            preferences?.let { prefs ->
                TtsVoices.apply(t, prefs)
            }

            // Default pitch if not set by preferences
            if (preferences?.let { TtsVoices.isVoiceSet(t, it) } != true) {
                t.setPitch(1f)
            }

            val am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Defaults to true, so without the preference the ring stream is used.
            val isPhoneVolume = preferences?.getBoolean("IS_PHONE_VOLUME", true) ?: true
            val streamType = if (isPhoneVolume) {
                AudioManager.STREAM_RING
            } else {
                AudioManager.STREAM_MUSIC
            }
            val volumeLevel = am.getStreamVolume(streamType)
            
            ALog.d("currentVolume", volumeLevel.toString())
            
            // Writes the chosen stream's current level back as it is, with flags 0, so no volume
            // UI is shown.
            if (isPhoneVolume) {
                am.setStreamVolume(AudioManager.STREAM_RING, volumeLevel, 0)
            } else {
                am.setStreamVolume(AudioManager.STREAM_MUSIC, volumeLevel, 0)
            }
            // QUEUE_FLUSH drops anything still playing or queued, so a newer message cuts off an
            // older one.
            t.speak(text, TextToSpeech.QUEUE_FLUSH, null, "FINISHED_PLAYING")
        }
    }

    override fun onBind(p0: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Create the TTS engine on the IO dispatcher
        scope.launch {
            // The service itself is the init listener, so onInit runs once the engine has bound.
            val newTts = TextToSpeech(applicationContext, this@MessageAnnouncerService)
            newTts.setOnUtteranceProgressListener(utteranceListener)
            tts = newTts
        }
    }

    override fun onDestroy() {
        // Clean up coroutine scope and TTS resources
        scope.cancel()
        // stop ends any speech in progress before shutdown releases the engine.
        tts?.let {
            it.stop()
            it.shutdown()
        }
        super.onDestroy()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val currentLocale = resources.configuration.locales.get(0)
            val result = tts?.setLanguage(currentLocale)
            // An unsupported or missing language keeps ready false, so this text and later ones
            // stay silent.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                ready = false
                ALog.e("TTS", "Language not supported")
            } else {
                applyVoiceSettings()
                ready = true
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            text = intent.getStringExtra("text")
            if (ready) {
                applyVoiceSettings()
            }
            // The channel id must match the channel that MessageBroadcastReceiver creates before
            // it starts this service.
            val builder = NotificationCompat.Builder(this, "exampleServiceChannel")
                builder.setContentTitle(getString(R.string.notification_text))
                builder.setContentText(getString(R.string.sms_receiver_description))
                builder.setSmallIcon(android.R.drawable.ic_dialog_info)
            // Uses notification id 1. The foreground type argument is 2048 on R and later, and 0
            // on older releases.
            ServiceCompat.startForeground(
                this, 1, builder.build(),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    2048
                } else {
                    0
                }
            )
        }
        // START_STICKY lets the system restart the service with a null intent; the null check
        // above then skips all the work.
        return START_STICKY
    }
}
