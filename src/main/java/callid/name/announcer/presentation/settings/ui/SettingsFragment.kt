/*
 * Settings screen for a spoken test announcement. It loads text-to-speech speed, pitch, repeat
 * count, before and after messages and the chosen audio stream from the default SharedPreferences,
 * shows them in the bound views and writes edits back. onCreate builds the consent manager.
 * onCreateView reads the preferences, running a one-time migration of older keys first, then fills
 * the views and attaches listeners. onViewCreated registers a system settings observer and
 * observes the view model's UI state. The volume bar shows the ring or music stream as a
 * percentage of its maximum and sets that stream when released, and onStop saves every field and
 * shuts down any speech engine the test button started.
 */
package callid.name.announcer.presentation.settings.ui

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.Toast
import androidx.compose.foundation.content.a_2
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import callid.name.announcer.CNAApplication
import callid.name.announcer.R
import callid.name.announcer.TextToSpeechListeners
import callid.name.announcer.Utils
import callid.name.announcer.cmp.data.base.extensions.observe
import callid.name.announcer.cmp.presentation.base.cmp.CMPManager
import callid.name.announcer.databinding.ActivitySettingsBinding
import callid.name.announcer.dialog.WarningDialog
import callid.name.announcer.geofence.receiver.MultiCallbackAdapter
import callid.name.announcer.presentation.aftercall.settings.ui.AfterCallTouchListener
import callid.name.announcer.presentation.settings.viewmodel.SettingsUiState
import callid.name.announcer.presentation.settings.viewmodel.SettingsViewModel
import callid.name.announcer.utils.VolumeContentResolver
import com.pelririx.logging.sdk.ALog
import kotlin.math.roundToInt

class SettingsFragment : Fragment() {

    /**
     * Multiplier from seek bar position to speech rate: position 50 gives (50 / 100) * 2 = 1.0,
     * the normal rate.
     */
    private val progressScale = 2.0
    /**
     * Floor applied to the loaded speed and pitch, so a stored 0 becomes 0.25.
     */
    private val minTtsValue = 0.25f
    var binding: ActivitySettingsBinding? = null
    var prefs: SharedPreferences? = null
    private var beforeMessage: String? = null
    private var afterMessage: String? = null
    /**
     * Speed and pitch as shown percentages, which are twice the seek bar position; these are the
     * values stored as speed_progress and pitch_progress.
     */
    private var speedProgress = 0
    private var pitchProgress = 0
    /**
     * Volume of the chosen stream as a percentage of its maximum, set by updateVolumeProgress and
     * by volume bar moves the jump guard accepts.
     */
    private var volumeProgress = 0
    var beforeEnabled = false
    var afterEnabled = false
    /**
     * Which stream the volume bar and test playback use; setVolumeSource sets one true and the
     * other false.
     */
    var mediaVolume = false
    var phoneVolume = false
    private var floatPitch = 0f
    private var floatSpeed = 0f
    /**
     * Highest index of the chosen stream, used to convert between a stream index and a percentage.
     */
    private var maxVolume = 0.0
    private var speedNames: Array<String>? = null
    private var pitchNames: Array<String>? = null
    /**
     * Set by updateSilentState; true only when the ringer is silent and the phone stream is
     * chosen.
     */
    private var silentMode = false
    private lateinit var audioManager: AudioManager
    /**
     * Speech engine from the last successful test press; onStop stops and shuts it down.
     */
    private var ttsListeners: TextToSpeechListeners? = null
    var warningDialog: WarningDialog? = null
    lateinit var viewModel: SettingsViewModel
    lateinit var cmpManager: CMPManager
    private var volumeResolver: VolumeContentResolver? = null
    /**
     * Last volume bar position the jump guard accepted; reset at the start of each touch.
     */
    private var lastVolumeProgress = 0
    /**
     * Set by checkVolumeLock: the volume bar takes no touch while the chosen stream is silenced.
     */
    @JvmField
    var isVolumeLocked = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An observer left from an earlier view is unregistered before a new one is made, so
        // recreating the view does not leave two observers on the settings URI.
        context?.contentResolver?.let {
            volumeResolver?.let { old -> it.unregisterContentObserver(old) }
            volumeResolver = Looper.myLooper()?.let { looper ->
                VolumeContentResolver(
                    requireContext(),
                    Handler(looper),
                    MultiCallbackAdapter(this, 0)
                )
            }
            // Registered with descendants set to true, so changes anywhere under Settings.System
            // reach the observer.
            it.registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                volumeResolver!!
            )
        }

        // The factory takes use cases from static application fields, which must be set before
        // this screen opens or the !! throws.
        val viewModelFactory = SettingsViewModel.Factory(
            CNAApplication.shouldAllowPersonalisedAdsUseCase!!,
            CNAApplication.shouldShowCmpOptionInMenuUseCase!!
        )
        viewModel =
            ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
        observe(
            viewModel.uiState,
            a_2(this, 21)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before onCreateView and onViewCreated, so cmpManager exists before the
        // view does.
        cmpManager = CMPManager(requireActivity(), CNAApplication.consentRequiredUseCase!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ActivitySettingsBinding.inflate(inflater, container)

        // Saves the repeat count on every edit. Text that is not an integer, empty text included,
        // makes toInt throw, shows a toast and leaves tts_repeat unchanged, though apply still
        // runs. The watcher uses prefs!!, which is assigned below, before the setText that first
        // fires it.
        binding!!.thirdInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val repeatText = editable.toString().trim()
                val edit = prefs!!.edit()
                try {
                    edit.putInt("tts_repeat", repeatText.toInt())
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Toast.makeText(
                        context,
                        getString(R.string.invalid_number, repeatText),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                edit.apply()
            }
        })
        binding!!.firstText.text = resources.getString(R.string.after_call_label) + ":"
        binding!!.secondText.text = resources.getString(R.string.before_caller_label) + ":"
        // prefs must be set here, before thirdInput.setText below, because that call fires the
        // watcher above.
        prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // One-time migration: migrate_old_user defaults to true and is cleared in the same commit,
        // so this block runs once per install.
        if (prefs!!.getBoolean("migrate_old_user", true)) {
            val editor = prefs!!.edit()
            // Move messages stored under the old keys to the current ones
            val BeforeMessage = prefs!!.getString("BeforeMessage", "")
            val AfterMessage = prefs!!.getString("AfterMessage", "")
            // A non-empty old message turns its section on and is copied under the new key; an
            // empty one changes nothing.
            if (BeforeMessage!!.isNotEmpty()) {
                editor.putBoolean("btn_before_enabled", true)
                editor.putString("before_message", BeforeMessage)
            }
            if (AfterMessage!!.isNotEmpty()) {
                editor.putBoolean("btn_after_enabled", true)
                editor.putString("after_message", AfterMessage)
            }
            speedNames = resources.getStringArray(R.array.speeds)
            pitchNames = resources.getStringArray(R.array.pitches)
            editor.putBoolean("migrate_old_user", false)
            // voice_speed is an index into the speeds array, with 0 taken as index 2. The name
            // found there picks the rate; for example "Slow" stores tts_speed 0.5 and
            // speed_progress round(0.5 * 100) = 50. A name matching no branch stores only
            // speed_progress 100.
            val voiceSpeed = prefs!!.getInt("voice_speed", 0)
            val speedNumber = if (voiceSpeed == 0) 2 else prefs!!.getInt("voice_speed", 0)
            var speedIndex = 1f
            when (speedNames!![speedNumber]) {
                "Very Slow" -> {
                    speedIndex = 0.25f
                    editor.putFloat("tts_speed", 0.25f)
                }

                "Slow" -> {
                    speedIndex = 0.5f
                    editor.putFloat("tts_speed", 0.5f)
                }

                "Normal" -> {
                    speedIndex = 1f
                    editor.putFloat("tts_speed", 1f)
                }

                "Fast" -> {
                    speedIndex = 2f
                    editor.putFloat("tts_speed", 2f)
                }
            }
            editor.putInt("speed_progress", (speedIndex * 100).roundToInt())
            // Same mapping for pitch; "Fast" and "Very High" both give 2, so pitch_progress
            // becomes 200.
            val pitch = prefs!!.getInt("voice_pitch", 0)
            val PitchNumber = if (pitch == 0) 2 else prefs!!.getInt("voice_pitch", 0)
            var pitchIndex = 1f
            when (pitchNames!![PitchNumber]) {
                "Very Slow" -> {
                    pitchIndex = 0.25f
                    editor.putFloat("tts_pitch", 0.25f)
                }

                "Slow" -> {
                    pitchIndex = 0.5f
                    editor.putFloat("tts_pitch", 0.5f)
                }

                "Normal" -> {
                    pitchIndex = 1f
                    editor.putFloat("tts_pitch", 1f)
                }

                "Fast" -> {
                    pitchIndex = 2f
                    editor.putFloat("tts_pitch", 2f)
                }

                "Very High" -> {
                    pitchIndex = 2f
                    editor.putFloat("tts_pitch", 2f)
                }
            }
            editor.putInt("pitch_progress", (pitchIndex * 100).roundToInt())
            // commit writes synchronously, so the reads below see the migrated values.
            editor.commit()
        }
        audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // phoneVolume has not been read from prefs yet at this point; updateVolumeProgress below
        // recomputes maxVolume for the chosen stream.
        maxVolume = if (phoneVolume) audioManager.getStreamMaxVolume(AudioManager.STREAM_RING)
            .toDouble() else audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toDouble()
        val ttsRepeat: Int? = prefs?.getInt("tts_repeat", 0)
        try {
            // A stored count of 0 or none leaves the field empty. Setting the text fires the
            // repeat watcher, which writes the same value back.
            if (ttsRepeat != null && ttsRepeat > 0) {
                binding!!.thirdInput.setText("" + ttsRepeat)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // Defaults are: before section on, after section off, phone stream on, media off. Each
        // falls back to false if prefs is null.
        beforeEnabled = prefs?.getBoolean("btn_before_enabled", true) ?: false
        afterEnabled = prefs?.getBoolean("btn_after_enabled", false) ?: false
        phoneVolume = prefs?.getBoolean("btn_phone_enabled", true) ?: false
        mediaVolume = prefs?.getBoolean("btn_media_enabled", false) ?: false
        // Relies on phoneVolume just read to choose the stream, and fills the volumeProgress that
        // seventhText shows below.
        updateVolumeProgress()
        updateAnnounceStyle()
        speedProgress = prefs!!.getInt("speed_progress", 100)
        pitchProgress = prefs!!.getInt("pitch_progress", 100)
        floatSpeed = prefs!!.getFloat("tts_speed", 1f)
        floatPitch = prefs!!.getFloat("tts_pitch", 1f)
        // Clamps the loaded values only; the stored values change when onStop writes these fields.
        if (floatPitch < minTtsValue) floatPitch = minTtsValue
        if (floatSpeed < minTtsValue) floatSpeed = minTtsValue
        afterMessage = prefs?.getString("after_message", "")
        beforeMessage = prefs?.getString("before_message", "")
        ALog.d(TAG, "afterMessage = $afterMessage")
        ALog.d(TAG, "beforeMessage = $beforeMessage")
        binding!!.seventhText.text = "$volumeProgress%"
        binding!!.fourthText.text = "$speedProgress%"
        binding!!.thirdText.text = "$pitchProgress%"
        // Seek bars hold half the percentage, so pitch_progress 100 puts the bar at 50.
        binding!!.firstSeekBar.progress = pitchProgress / 2
        binding!!.secondSeekBar.progress = speedProgress / 2
        // The messages are filled before their watchers are attached below, so loading does not
        // call saveMessages.
        if (beforeMessage!!.isNotEmpty()) binding!!.secondInput.setText(beforeMessage)
        if (afterMessage!!.isNotEmpty()) binding!!.firstInput.setText(afterMessage)
        if (beforeEnabled) {
            setButtonActive(binding!!.fourthButton)
            binding!!.secondInput.visibility = View.VISIBLE
            binding!!.secondText.visibility = View.VISIBLE
        }
        if (afterEnabled) {
            setButtonActive(binding!!.firstButton)
            binding!!.firstInput.visibility = View.VISIBLE
            binding!!.firstText.visibility = View.VISIBLE
        }
        if (phoneVolume) setButtonActive(binding!!.includedLayout.phoneButton)
        if (mediaVolume) setButtonActive(binding!!.includedLayout.mediaButton)
        // silentMode must be current before updateVolumeStyle chooses between the greyed and
        // normal look.
        updateSilentState()
        updateVolumeStyle()
        binding!!.includedLayout.optionOne.setOnClickListener(SettingsClickListener(this, 6))
        binding!!.includedLayout.optionTwo.setOnClickListener(SettingsClickListener(this, 9))
        binding!!.includedLayout.optionThree.setOnClickListener(SettingsClickListener(this, 10))
        binding!!.includedLayout.optionFour.setOnClickListener(SettingsClickListener(this, 11))
        binding!!.includedLayout.optionFive.setOnClickListener(SettingsClickListener(this, 12))
        binding!!.firstButton.setOnClickListener(SettingsClickListener(this, 1))
        binding!!.fourthButton.setOnClickListener(SettingsClickListener(this, 2))
        binding!!.includedLayout.mediaButton.setOnClickListener(SettingsClickListener(this, 3))
        binding!!.includedLayout.phoneButton.setOnClickListener(SettingsClickListener(this, 4))
        // Test button: refreshes the silent state, then plays only when the stream is not silenced
        // and the volume is above 0.
        binding!!.fifthButton.setOnClickListener(
            View.OnClickListener {
                updateSilentState()
                if (!silentMode && volumeProgress != 0) {
                    beforeMessage = binding!!.secondInput.getText().toString()
                    afterMessage = binding!!.firstInput.getText().toString()
                    // For example, before "Call from" and after "is calling", both on, give "Call
                    // from Contact Person is calling"; a disabled or empty part is left out.
                    var speakMessage = "Contact Person"
                    if (beforeEnabled && beforeMessage!!.isNotEmpty()) {
                        speakMessage = beforeMessage + " " + speakMessage
                    }
                    if (afterEnabled && afterMessage!!.isNotEmpty()) {
                        speakMessage += " $afterMessage"
                    }
                    val repeatText = binding!!.thirdInput.text?.toString()?.trim()
                    try {
                        // Null text counts as 0 and gets the default-repeat toast. Empty or
                        // non-numeric text makes toInt throw and is reported as an invalid number.
                        val repeat = repeatText?.toInt() ?: 0
                        if (repeat <= 0) {
                            Toast.makeText(
                                activity,
                                getString(R.string.default_repeat_message),
                                Toast.LENGTH_LONG
                            )
                                .show()
                            return@OnClickListener
                        }
                        val selectedVolume = if (phoneVolume) {
                            ALog.d(TAG, "phone track used")
                            AudioManager.STREAM_RING
                        } else {
                            ALog.d(TAG, "media track used")
                            AudioManager.STREAM_MUSIC
                        }
                        // A new engine is built on each successful press with the current pitch,
                        // speed, repeat count and stream.
                        ttsListeners = TextToSpeechListeners(
                            activity,
                            floatPitch,
                            floatSpeed,
                            repeat,
                            speakMessage,
                            selectedVolume
                        )
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        Toast.makeText(
                            activity,
                            getString(R.string.invalid_number, repeatText),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        activity,
                        resources.getString(R.string.error_test_select),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        binding!!.thirdButton.setOnClickListener(SettingsClickListener(this, 5))
        binding!!.secondButton.setOnClickListener(SettingsClickListener(this, 7))
        binding!!.secondCard.setOnClickListener(SettingsClickListener(this, 8))
        binding!!.secondSeekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                binding!!.firstInput.clearFocus()
                binding!!.secondInput.clearFocus()
                binding!!.thirdInput.clearFocus()
            }

            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                ALog.d(TAG, "onProgressChanged = $progress")
                // Speed follows the bar: position 75 gives floatSpeed 1.5 and shows "150%".
                floatSpeed = ((progress / 100.0) * progressScale).toFloat()
                ALog.d(TAG, "floatSpeed = $floatSpeed")
                speedProgress = progress * 2
                binding!!.fourthText.text = "$speedProgress%"
            }
        })
        binding!!.firstSeekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                binding!!.firstInput.clearFocus()
                binding!!.secondInput.clearFocus()
                binding!!.thirdInput.clearFocus()
            }

            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                ALog.d(TAG, "onProgressChanged = $progress")
                // Same scale for pitch: position 25 gives floatPitch 0.5 and shows "50%".
                floatPitch = ((progress / 100.0) * progressScale).toFloat()
                ALog.d(TAG, "floatPitch = $floatPitch")
                pitchProgress = progress * 2
                binding!!.thirdText.text = "$pitchProgress%"
            }
        })
        binding!!.thirdSeekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {

            // On release the percentage becomes a stream index: 33% of a maximum of 15 is 4.95,
            // which rounds to 5.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (phoneVolume) {
                    audioManager.setStreamVolume(
                        AudioManager.STREAM_RING,
                        (volumeProgress / 100.0 * maxVolume).roundToInt(),
                        AudioManager.FLAG_PLAY_SOUND
                    )
                } else {
                    val value = (volumeProgress / 100.0 * maxVolume).roundToInt()
                    audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        value,
                        AudioManager.FLAG_PLAY_SOUND
                    )
                }
                // updateVolumeProgress then reads the stream back, so the bar moves to the index
                // actually set: 5 of 15 shows 33%.
                updateVolumeStyle()
                updateVolumeProgress()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                binding!!.firstInput.clearFocus()
                binding!!.secondInput.clearFocus()
                binding!!.thirdInput.clearFocus()

                // Reference point for the jump guard in onProgressChanged.
                lastVolumeProgress = seekBar.progress
            }

            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                ALog.d(TAG, "onProgressChanged = $progress")
                // The label shows every position, even one about to be reverted.
                binding!!.seventhText.text = "$progress%"

                // From 40, a touch landing on 70 is above 64 and snaps back to 40, while 60 is
                // accepted and becomes the new reference. Setting seekBar.progress, here or in
                // updateVolumeProgress, calls this method with fromUser false, which updates only
                // the label.
                if (fromUser) {
                    // Jumps of more than 24 from the last accepted position are reverted
                    if (progress > lastVolumeProgress + 24 || progress < lastVolumeProgress - 24) {
                        seekBar.progress = lastVolumeProgress
                    } else {
                        lastVolumeProgress = progress
                        volumeProgress = progress
                    }
                }
            }
        })
        binding!!.thirdSeekBar.setOnTouchListener(AfterCallTouchListener(this, 1))
        // Both message fields save through saveMessages on every edit, writing the enabled flags
        // too.
        binding!!.secondInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                saveMessages()
            }
        })
        binding!!.firstInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                saveMessages()
            }
        })

        // IS_PHONE_VOLUME, default true, decides the final stream and overrides btn_phone_enabled
        // and btn_media_enabled read above.
        if (prefs?.getBoolean("IS_PHONE_VOLUME", true) == true) {
            setVolumeSource(binding!!.includedLayout.phoneButton, binding!!.includedLayout.mediaButton)
        } else {
            setVolumeSource(binding!!.includedLayout.mediaButton, binding!!.includedLayout.phoneButton)
        }

        binding!!.firstCard.setOnClickListener(SettingsClickListener(this, 0))
        return binding!!.root
    }

    /**
     * Writes the two messages and their enabled flags; does nothing when prefs is null.
     */
    private fun saveMessages() {
        val preferences: SharedPreferences? = prefs
        if (preferences != null) {
            val editor: SharedPreferences.Editor = preferences!!.edit()
            editor.putBoolean("btn_before_enabled", beforeEnabled)
            editor.putBoolean("btn_after_enabled", afterEnabled)
            editor.putString("before_message", binding!!.secondInput.getText().toString())
            editor.putString("after_message", binding!!.firstInput.getText().toString())
            editor.apply()
        }
    }

    /**
     * label is shown active and otherLabel inactive. The stream depends only on whether label is
     * phoneButton, so any other button selects media. Progress, silent state and style are then
     * refreshed in that order, because the style reads both silentMode and volumeProgress.
     */
    fun setVolumeSource(label: Button, otherLabel: Button) {
        setButtonActive(label)
        setButtonInactive(otherLabel)
        if (label.id == R.id.phoneButton) {
            phoneVolume = true
            mediaVolume = false
            prefs!!.edit { putBoolean("IS_PHONE_VOLUME", true) }
        } else {
            phoneVolume = false
            mediaVolume = true
            prefs!!.edit { putBoolean("IS_PHONE_VOLUME", false) }
        }
        updateVolumeProgress()
        updateSilentState()
        updateVolumeStyle()
    }

    fun setButtonInactive(button: Button) {
        button.background = requireContext().getDrawable(R.drawable.buttons)
        button.setTextColor(Color.BLACK)
    }

    fun setButtonActive(button: Button) {
        button.background = requireContext().getDrawable(R.drawable.solid_button)
        button.setTextColor(Color.WHITE)
    }

    /**
     * The observer is unregistered through the application context's resolver. If volumeResolver
     * is null the !! throws and is caught like any other failure.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.binding = null

        try {
            requireContext().applicationContext.contentResolver.unregisterContentObserver(
                this.volumeResolver!!
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        binding!!.thirdInput.clearFocus()
        binding!!.firstInput.clearFocus()
        binding!!.secondInput.clearFocus()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On request 1000, a grant turns tts_announce_message on. The style refresh runs on denial
        // too, so the off look stays.
        if (requestCode == 1000) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                prefs!!.edit { putBoolean("tts_announce_message", true) }
            }
            updateAnnounceStyle()
        }
    }

    /**
     * thirdButton is solid when announcements are on and secondButton is solid when they are off,
     * so one of the two is highlighted.
     */
    fun updateAnnounceStyle() {
        val announceSetting = prefs!!.getBoolean("tts_announce_message", false)
        if (announceSetting) {
            binding!!.thirdButton.background = requireActivity().getDrawable(R.drawable.solid_button)
            binding!!.thirdButton.setTextColor(requireContext().getColor(R.color.white))
            binding!!.secondButton.background = requireActivity().getDrawable(R.drawable.buttons)
            binding!!.secondButton.setTextColor(requireContext().getColor(R.color.app_button_color))
        } else {
            binding!!.thirdButton.background = requireActivity().getDrawable(R.drawable.buttons)
            binding!!.thirdButton.setTextColor(requireContext().getColor(R.color.app_button_color))
            binding!!.secondButton.background = requireActivity().getDrawable(R.drawable.solid_button)
            binding!!.secondButton.setTextColor(requireContext().getColor(R.color.white))
        }
    }

    /**
     * With the media stream chosen, even a silent ringer leaves silentMode false. A ringer mode
     * outside these three leaves it unchanged.
     */
    fun updateSilentState() {
        when (audioManager.ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> silentMode = phoneVolume
            AudioManager.RINGER_MODE_VIBRATE -> silentMode = false
            AudioManager.RINGER_MODE_NORMAL -> silentMode = false
        }
    }

    /**
     * Turns the stream index into a percentage: ring at 5 of a maximum of 7 gives round(71.4) =
     * 71. Setting the bar fires onProgressChanged with fromUser false, which only updates the
     * label.
     */
    fun updateVolumeProgress() {
        if (phoneVolume) {
            volumeProgress = audioManager.getStreamVolume(AudioManager.STREAM_RING)
            ALog.d(TAG, "volumeProgress = $volumeProgress")
        } else {
            volumeProgress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        }
        maxVolume =
            if (phoneVolume) audioManager.getStreamMaxVolume(AudioManager.STREAM_RING)
                .toDouble() else audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                .toDouble()
        volumeProgress = ((volumeProgress / maxVolume) * 100).roundToInt()
        binding!!.thirdSeekBar.progress = volumeProgress
    }

    /**
     * Silent mode greys the thumb and labels and gives the test button the bottom_left_solid
     * background.
     */
    fun updateVolumeStyle() {
        if (silentMode) {
            binding!!.thirdSeekBar.thumb = requireContext().getDrawable(R.drawable.large_grey_thumb)
            binding!!.sixthText.setTextColor(requireContext().getColor(R.color.text_disabled_grey))
            binding!!.fifthText.setTextColor(requireContext().getColor(R.color.text_disabled_grey))
            binding!!.fifthButton.background =
                requireContext().getDrawable(R.drawable.bottom_left_solid)
        } else {
            binding!!.thirdSeekBar.thumb = requireContext().getDrawable(R.drawable.large_thumb)
            binding!!.sixthText.setTextColor(Color.BLACK)
            binding!!.fifthText.setTextColor(Color.BLACK)
            binding!!.fifthButton.background =
                requireContext().getDrawable(R.drawable.solid_button)
        }
        // Zero volume also gives the test button the silenced background, even when not silent.
        if (volumeProgress == 0) {
            binding!!.fifthButton.background =
                requireContext().getDrawable(R.drawable.bottom_left_solid)
        }
    }

    /**
     * The lock follows the silent state, so it must be read after updateSilentState.
     */
    fun checkVolumeLock() {
        updateSilentState()
        isVolumeLocked = silentMode
    }

    fun updateVolumeViews() {
        updateVolumeStyle()
    }

    fun handleVolumeTouch() {
        updateVolumeProgress()
    }

    /**
     * A null isBatteryOptimized leaves the card as it is; otherwise the card shows only when
     * optimized.
     */
    fun observeUiState(uiState: SettingsUiState) {
        uiState.isBatteryOptimized?.let { isBatteryOptimized ->
            if (isBatteryOptimized) {
                binding!!.secondCard.visibility = View.VISIBLE
            } else {
                binding!!.secondCard.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reads the stream again on return, since its volume may have changed while the screen was
        // away.
        updateVolumeProgress()

        // Same visibility rule as observeUiState, checked here through Utils.
        if (context != null) {
            val isBatteryOptimized = Utils.isBatteryRestricted(
                requireContext()
            )
            if (isBatteryOptimized) {
                binding!!.secondCard.visibility = View.VISIBLE
            } else {
                binding!!.secondCard.visibility = View.GONE
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Saves every setting, including the clamped speed and pitch, for onCreateView to read
        // next time.
        if (prefs != null) {
            val editor = prefs!!.edit()
            editor.putBoolean("btn_before_enabled", beforeEnabled)
            editor.putBoolean("btn_after_enabled", afterEnabled)
            editor.putBoolean("btn_media_enabled", mediaVolume)
            editor.putBoolean("btn_phone_enabled", phoneVolume)
            editor.putInt("pitch_progress", pitchProgress)
            editor.putInt("speed_progress", speedProgress)
            editor.putString("before_message", binding!!.secondInput.text.toString())
            editor.putString("after_message", binding!!.firstInput.text.toString())
            editor.putFloat("tts_speed", floatSpeed)
            editor.putFloat("tts_pitch", floatPitch)
            editor.apply()
        }
        if (ttsListeners != null) {
            ttsListeners!!.tts.stop()
            ttsListeners!!.tts.shutdown()
        }
    }

    companion object {
        private val TAG = SettingsFragment::class.java.simpleName
    }
}
