/*
 * Announces incoming callers through text-to-speech, driven by telephony call-state changes, and
 * opens an after-call screen when a call that rang has ended. RINGING records the caller number. A
 * 2-second ring check then registers the accelerometer detectors and speaks the contact name or
 * the spelled-out number. Each time an utterance finishes, it re-schedules itself 3 seconds later
 * until the repeat limit. OFFHOOK and IDLE clear all per-call state, while a detector firing only
 * stops the announcement. @Volatile flags coordinate the telephony callback, the timer threads and
 * the TTS callbacks.
 */
package callid.name.announcer.announcement

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioAttributes
import android.net.Uri
import android.provider.ContactsContract
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import callid.name.announcer.FaceDownDetector
import callid.name.announcer.ShakeDetector
import callid.name.announcer.geofence.receiver.GeoFenceHelper
import callid.name.announcer.utils.CustomTimer
import callid.name.announcer.utils.TtsVoices
import com.calldorado.receivers.WicForegroundService
import com.calldorado.ui.aftercall.CallerIdActivity
import com.pelririx.logging.sdk.ALog
import java.time.LocalTime
import java.util.Locale
import java.util.TimerTask
import unnamed.CallbackAdapter
import unnamed.PhoneStateData
import unnamed.SettingsHandler

// ─────────────────────────────────────────────────────────────────────────────
// ANNOUNCER FLOW
//
// onCallStateChanged(RINGING)
//   → schedules a ring check, which guards on:
//       1. announcerStarted?    (already running)
//       2. called_name_status?  (setting off)
//       3. geofence setting / active time window
//   → registers the shake and face-down sensors
//   → announceOnce(), repeated through scheduleNextAnnouncementIfNeeded
//     when the utterance finishes or fails
//
// onCallStateChanged(OFFHOOK / IDLE)
//   → resetCallState() – cancel timers, unregister sensors, clear caller state
//
// Shake / face-down sensor
//   → stopAnnouncement() – stop TTS, cancel timers, unregister sensors
// ─────────────────────────────────────────────────────────────────────────────

@Suppress("DEPRECATION")
class CallStateListener(val context: Context) : PhoneStateListener(),
    TextToSpeech.OnInitListener {
    companion object {
        /**
         * This is the fallback number used when RINGING arrives with an empty incomingNumber, and
         * resetCallState clears it. Because it lives in the companion, every listener instance
         * shares it.
         */
        @JvmField
        @Volatile
        var pendingCallerNumber: String? = null

        /**
         * Chains the next announceOnce 3 seconds after the utterance callbacks fire. It schedules
         * nothing once the announcer has been stopped or the timer cancelled, which is how both
         * reset methods end the repetition.
         */
        fun scheduleNextAnnouncementIfNeeded(listener: CallStateListener) {
            if (!listener.announcerStarted) return
            if (listener.announcementTimer.cancelled) return
            val repeatTimes = listener.prefs.getInt("tts_repeat", 0)
            // announcementCount is one more than the number of utterances spoken. With tts_repeat
            // 2, the count is 3 after the second utterance, so 2 in 1..<3 holds and the timer is
            // cancelled. A tts_repeat of 0 never falls in the range, so repetition continues until
            // a reset.
            if (repeatTimes in 1..< listener.announcementCount) {
                listener.announcementTimer.cancel()
                return
            }
            listener.announcementTimer.schedule(object : TimerTask() {
                override fun run() {
                    try {
                        listener.announceOnce()
                    } catch (e: Exception) {
                        ALog.e("CallStateListener", "Error in announcement timer: $e")
                        // A failing announceOnce cancels the timer, so no further repeats are
                        // attempted for this call.
                        listener.announcementTimer.cancel()
                    }
                }
            }, 3000L)
        }
    }

    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * These label arrays are indexed by the voice_speed and voice_pitch preferences in
     * applyVoiceSettings.
     */
    val speedOptions: Array<String> = context.resources.getStringArray(2130903041)
    val pitchOptions: Array<String> = context.resources.getStringArray(2130903040)
    var callerNumber = ""
    /**
     * It starts at 1 and rises after each issued speak; both reset methods restore it to 1.
     */
    var announcementCount = 1
    /**
     * Once cancelled, these timers are replaced with new instances before they are scheduled
     * again.
     */
    var announcementTimer = CustomTimer()
    var ringTimer = CustomTimer()

    // Sensor instances live for the lifetime of this listener; registered only
    // during an active announcement.
    val sensorManager: SensorManager = context.getSystemService(SensorManager::class.java)!!
    /**
     * Both detectors report back into this listener and are registered on the same accelerometer
     * sensor.
     */
    val shakeDetector = ShakeDetector(
        StopAnnouncementCallback(this, 0)
    )
    val faceDownDetector = FaceDownDetector(
        StopAnnouncementCallback(this, 1)
    )

    // TTS
    var tts: TextToSpeech? = TextToSpeech(context, this)

    /**
     * Only onInit sets this. Ring checks and announceOnce return without speaking while it is
     * false.
     */
    @Volatile
    var ttsReady = false

    // Guards against double-starting announcement
    @Volatile
    var announcerStarted = false

    // Guards against scheduling ringCheck twice
    @Volatile
    var ringCheckScheduled = false

    // Prevents concurrent TTS speaking calls
    @Volatile
    var speaking = false

    // Tracks whether sensors are currently registered
    var sensorsRegistered = false

    // The incoming call in progress: rang since the last idle, and whether it was answered.
    var callActive = false
    /**
     * This is set when a non-ringing, non-idle state (OFFHOOK) arrives while callActive is true.
     * It decides which after-call setting openAftercall consults.
     */
    var callAnswered = false

    // ── onInit ────────────────────────────────────────────────────────────────
    override fun onInit(status: Int) {
        // On failure, ttsReady stays false, so no announcement is spoken through this engine.
        if (status != TextToSpeech.SUCCESS) {
            ALog.e("CallStateListener", "TTS init FAILED status=$status")
            ttsReady = false
            return
        }
        val systemLocale = Locale.getDefault()
        ALog.d("CallStateListener", "TTS init success, language=${systemLocale.displayLanguage}")
        val result = tts?.setLanguage(systemLocale)
        // When the default locale's language is missing or unsupported, US English is used
        // instead. ttsReady is then set regardless of the fallback's result.
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            ALog.e("CallStateListener", "Language not supported, falling back to US")
            tts?.setLanguage(Locale.US)
        }
        ttsReady = true
    }

    // ── Announce once ─────────────────────────────────────────────────────────
    fun announceOnce() {
        // This stops the repeat timer or ring check from overlapping an utterance still in
        // progress. The flag is cleared by the utterance callbacks, the catch below and both reset
        // methods.
        if (speaking) return

        val repeatTimes = prefs.getInt("tts_repeat", 0)
        // A blank number, no contact match or a query exception all produce null, so the number is
        // spoken instead.
        val callerName = callerNumber.takeIf { it.isNotBlank() }?.let { num ->
            try {
                val lookupUri = Uri.withAppendedPath(
                    ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(num)
                )
                context.contentResolver.query(
                    lookupUri,
                    arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME),
                    null, null, null
                )?.use { c -> if (c.moveToFirst()) c.getString(0) else null }
            } catch (e: Exception) {
                ALog.e("CallStateListener", "lookupContactName error: $e"); null
            }
        }

        val beforeMsg = prefs.getString("before_message", "") ?: ""
        val afterMsg = prefs.getString("after_message", "") ?: ""
        // The number keeps only digits and '+', with spaces between characters so each digit is
        // read singly. For example, "+1 (555) 01" becomes "+ 1 5 5 5 0 1". If nothing is left, the
        // text is "Unknown".
        val nameOrNumber = callerName
            ?: callerNumber.replace(Regex("[^0-9+]"), "").toCharArray().joinToString(" ").ifBlank { "Unknown" }
        // Empty before or after messages leave extra spaces around the name or number.
        val text = "$beforeMsg $nameOrNumber $afterMsg"

        ALog.d(
            "CallStateListener",
            "announceOnce count=$announcementCount repeatTimes=$repeatTimes text=$text"
        )

        // The limit is checked before speaking. With tts_repeat 3, the call where the count has
        // reached 4 cancels the timer instead of speaking a fourth time.
        if (repeatTimes > 0 && announcementCount > repeatTimes) {
            announcementTimer.cancel()
            return
        }
        if (!ttsReady) {
            ALog.e("CallStateListener", "speak() called but TTS not ready")
            return
        }

        try {
            // The flag is raised before the listener and speak calls. If anything throws, the
            // catch lowers it again so later attempts are not blocked.
            speaking = true
            prefs.edit { putBoolean("has_had_call", true) }

            // The listener is reattached before every utterance. Completion and error alike clear
            // speaking and chain the next scheduled announcement, which is what drives the
            // repetition.
            tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onDone(utteranceId: String?) {
                    speaking = false
                    scheduleNextAnnouncementIfNeeded(this@CallStateListener)
                }
                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) {
                    speaking = false
                    scheduleNextAnnouncementIfNeeded(this@CallStateListener)
                }
                override fun onStart(utteranceId: String?) {}
            })

            tts?.also { speech ->
                TtsVoices.selector.applyVoice(speech, prefs)
                // Speed and pitch from applyVoiceSettings are applied only when TtsVoices reports
                // no voice for these preferences.
                if (!TtsVoices.hasVoice(speech, prefs)) applyVoiceSettings(speech)
            }

            // IS_PHONE_VOLUME (default true) plays the speech with the ringtone usage; otherwise
            // it uses the media usage.
            tts?.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(if (prefs.getBoolean("IS_PHONE_VOLUME", true))
                        AudioAttributes.USAGE_NOTIFICATION_RINGTONE
                    else AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "cna_announcement")
            // The count rises only when the speak call returned without an exception.
            announcementCount++

        } catch (e: Exception) {
            speaking = false
            ALog.e("CallStateListener", "speak() error: $e")
        }
    }

    fun applyVoiceSettings(speech: TextToSpeech) {
        // A stored index of 0 is treated as 2, so an unset preference picks the third label. A
        // label not listed leaves the engine's current rate unchanged.
        val speedIndex = prefs.getInt("voice_speed", 0).let { if (it == 0) 2 else it }
        when (speedOptions[speedIndex]) {
            "Very Slow" -> speech.setSpeechRate(0.25f)
            "Slow"      -> speech.setSpeechRate(0.5f)
            "Normal"    -> speech.setSpeechRate(1.0f)
            "Fast"      -> speech.setSpeechRate(2.0f)
        }
        // Pitch uses the same 0-to-2 mapping. Labels not listed leave the pitch unchanged.
        val pitchIndex = prefs.getInt("voice_pitch", 0).let { if (it == 0) 2 else it }
        when (pitchOptions[pitchIndex]) {
            "Very Slow" -> speech.setPitch(0.25f)
            "Slow"      -> speech.setPitch(0.5f)
            "Normal"    -> speech.setPitch(1.0f)
            "High"      -> speech.setPitch(1.5f)
            "Very High" -> speech.setPitch(2.0f)
        }
    }

    // ── Phone state ───────────────────────────────────────────────────────────
    @Deprecated("Deprecated in Java")
    override fun onCallStateChanged(state: Int, incomingNumber: String) {
        ALog.d(
            "CallStateListener",
            "onCallStateChanged state=$state number=$incomingNumber callerNum=$callerNumber"
        )
        val phoneStateData = PhoneStateData(context)
        phoneStateData.setPhoneState(state)
        // Tracks the call for the after-call screen. IDLE after a ring stops the foreground
        // service, opens the screen with the number from PhoneStateData and clears both flags.
        // RINGING marks the call active, and any other state during an active call marks it
        // answered.
        if (state == TelephonyManager.CALL_STATE_IDLE) {
            context.stopService(Intent(context, WicForegroundService::class.java))
            if (callActive) openAftercall(phoneStateData.phoneNumber ?: "")
            callActive = false
            callAnswered = false
        } else if (state == TelephonyManager.CALL_STATE_RINGING) {
            callActive = true
        } else if (callActive) {
            callAnswered = true
        }
        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                // The number is captured only on the first RINGING of a call, because only
                // resetCallState empties callerNumber. An empty incomingNumber falls back to
                // pendingCallerNumber, then to an empty string.
                if (callerNumber.isEmpty()) {
                    callerNumber = incomingNumber.takeIf { it.isNotEmpty() }
                        ?: pendingCallerNumber
                                ?: ""
                }
                ALog.d("CallStateListener", "RINGING callerNum=$callerNumber")
                context.getSharedPreferences("PhoneState", 0).edit().putString("phoneNumber", callerNumber).apply()
                CallbackAdapter(context, 0).execute()
                // Repeated RINGING updates cannot schedule a second ring check, because
                // ringCheckScheduled stays true until resetCallState.
                if (!announcerStarted && !ringCheckScheduled) {
                    if (ringTimer.cancelled) ringTimer = CustomTimer()
                    val ringCheck = object : TimerTask() {
                        override fun run() {
                            ALog.d("CallStateListener", "ringCheck delay elapsed, starting announcement")
                            ALog.d(
                                "CallStateListener",
                                "handleAnnouncement announcerStarted=$announcerStarted ttsReady=$ttsReady"
                            )
                            // This runs on the ring timer thread after 2 seconds, so
                            // announcerStarted is checked again here. The announcement setting
                            // must also be on.
                            if (!announcerStarted && prefs.getBoolean("called_name_status", false)) {
                                val geofencePref = prefs.getBoolean("GEO_FENCE_ANNOUNCEMENT_PREF_KEY", false)
                                // allowed stays false while the geofence setting is on, so that
                                // setting suppresses the announcement. Otherwise the current
                                // minute of the day must lie outside every active window; 14:30,
                                // for instance, is 870.
                                var allowed = false

                                if (!geofencePref) {
                                    val now = LocalTime.now()
                                    allowed = !GeoFenceHelper.isInsideAnyActiveTimeWindow(prefs, now.hour * 60 + now.minute)
                                }

                                if (allowed) {
                                    if (!ttsReady) {
                                        ALog.e("CallStateListener", "TTS not ready, skipping")
                                        // Returning here leaves ringCheckScheduled true, so this
                                        // call gets no further ring check.
                                        return
                                    }
                                    if (!sensorsRegistered) {
                                        // Detector counters are cleared first so readings from an
                                        // earlier call cannot trigger an immediate stop. If the
                                        // device has no accelerometer, the announcement still
                                        // proceeds, just without sensors.
                                        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let { s ->
                                            shakeDetector.lastShakeTime = 0L
                                            shakeDetector.shakeCount = 0
                                            shakeDetector.firstShakeTime = 0L
                                            faceDownDetector.faceDown = false
                                            faceDownDetector.faceUpSeen = false
                                            faceDownDetector.faceDownCount = 0
                                            faceDownDetector.faceUpCount = 0
                                            faceDownDetector.triggered = false
                                            sensorManager.registerListener(shakeDetector, s, SensorManager.SENSOR_DELAY_GAME)
                                            sensorManager.registerListener(faceDownDetector, s, SensorManager.SENSOR_DELAY_NORMAL)
                                            sensorsRegistered = true
                                            ALog.d("CallStateListener", "Sensors registered")
                                        }
                                    }
                                    // A cancelled timer must be replaced, because
                                    // scheduleNextAnnouncementIfNeeded refuses to schedule on one.
                                    if (announcementTimer.cancelled) announcementTimer = CustomTimer()
                                    // This is set before announceOnce so the utterance callbacks
                                    // find announcerStarted true and keep chaining repeats.
                                    announcerStarted = true
                                    announceOnce()
                                }
                            }
                        }
                    }
                    // The flag is set before scheduling so a RINGING update arriving meanwhile
                    // finds it set.
                    ringCheckScheduled = true
                    ringTimer.schedule(ringCheck, 2000L)
                }
            }
            // Answering or ending the call clears all announcement state, including the caller
            // number.
            TelephonyManager.CALL_STATE_OFFHOOK,
            TelephonyManager.CALL_STATE_IDLE -> resetCallState()
        }
    }

    /** Opens the after-call screen for the ended call, when the SDK settings show its call type. */
    fun openAftercall(number: String) {
        val settings = SettingsHandler.getInstance(context)
        // An empty number uses the unknown-calls setting whether or not the call was answered.
        // Otherwise answered calls use the completed-calls setting and unanswered ones use the
        // missed-calls setting.
        val shown = when {
            number.isEmpty() -> settings.isUnknownCallsEnabled
            callAnswered -> settings.isCompletedCallsEnabled
            else -> settings.isMissedCallsEnabled
        }
        ALog.d("CallStateListener", "call ended number=$number answered=$callAnswered aftercall=$shown")
        if (!shown) return
        // FLAG_ACTIVITY_NEW_TASK is required because this context need not be an Activity.
        context.startActivity(
            Intent(context, CallerIdActivity::class.java)
                .putExtra("from", "CallStateListener")
                .putExtra("searchNumber", number)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Fully ends the call's announcement: it also clears the caller number and the shared
     * pendingCallerNumber, and allows a new ring check for the next call.
     */
    fun resetCallState() {
        ALog.d("CallStateListener", "cleanup (idle/offhook)")
        announcementTimer.cancel(); ringTimer.cancel()
        tts?.stop()
        if (sensorsRegistered) {
            sensorManager.unregisterListener(shakeDetector)
            sensorManager.unregisterListener(faceDownDetector)
            sensorsRegistered = false
        }
        announcerStarted = false
        ringCheckScheduled = false
        speaking = false
        callerNumber = ""
        pendingCallerNumber = null
        announcementCount = 1
    }

    /**
     * Unlike resetCallState, this keeps callerNumber and ringCheckScheduled. Later RINGING updates
     * for the same call therefore neither reread the number nor restart the announcement.
     */
    fun stopAnnouncement() {
        ALog.d("CallStateListener", "stopAnnouncement (shake/facedown)")
        tts?.stop()
        announcementTimer.cancel()
        ringTimer.cancel()
        if (sensorsRegistered) {
            sensorManager.unregisterListener(shakeDetector)
            sensorManager.unregisterListener(faceDownDetector)
            sensorsRegistered = false
        }
        announcerStarted = false
        speaking = false
        announcementCount = 1
    }
}
