/*
 * Settings screen for spoken caller announcements. It loads the announcement options from the
 * default shared preferences, shows them on buttons, text fields and three seek bars, and writes
 * them back both while the user edits and again in onStop. On first run it copies older preference
 * keys into the current ones and turns the old speed and pitch choices into a rate and a percent.
 * Speed and pitch are each held as a float rate and as a percent that is twice the seek bar
 * position. Volume is a percent of the ring or music stream maximum, chosen by phoneEnabled, and
 * updateVolumeUi runs last in each refresh because it paints from volumeProgress and silentMode.
 */
package callid.name.announcer.presentation.aftercall.settings.ui

import android.app.ActionBar
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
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
import callid.name.announcer.presentation.aftercall.settings.viewmodel.AfterCallSettingsUiState
import callid.name.announcer.presentation.aftercall.settings.viewmodel.AfterCallSettingsViewModel
import com.pelririx.logging.sdk.ALog
import kotlin.math.roundToInt

/**
 * Holds the whole screen state in mutable fields that the listeners and dialog callbacks change,
 * and onStop copies those fields back to preferences.
 */
class AfterCallSettingsActivity : AppCompatActivity() {
    companion object {
        /**
         * Passed as the toast duration, which matches the value of Toast.LENGTH_SHORT.
         */
        const val ZERO = 0
    }
    /**
     * Highest index of the stream currently chosen, used to convert between a 0 to 100 percent and
     * a real stream index.
     */
    var maxVolume = 0.0
    /**
     * Volume as a whole percent from 0 to 100, not a stream index; it also drives the volume seek
     * bar position.
     */
    var volumeProgress = 0
    /**
     * Shown as a percent and saved as is; it is always twice the speed seek bar position, so
     * position 50 gives 100.
     */
    var speedProgress = 0
    var pitchProgress = 0
    var speedOptions: Array<String>? = null
    var pitchOptions: Array<String>? = null
    var warningDialog: WarningDialog? = null
    /**
     * Used by both the speed and the pitch bars: rate = position / 100 * 2.0, so position 50 gives
     * 1.0 and position 100 gives 2.0.
     */
    val speedScale: Double = 2.0
    /**
     * Lower bound applied only to the rates read from preferences in onCreate; the seek bars
     * themselves can still produce smaller values, down to 0.
     */
    val minTtsValue: Float = 0.25f
    var binding: ActivitySettingsBinding? = null

    /**
     * Whether the message spoken before the name is on; its text field is only made visible in
     * onCreate when this is true.
     */
    var beforeEnabled = false
    var afterEnabled = false
    var mediaEnabled = false
    var phoneEnabled = false
    var ttsPitch = 0f
    var ttsSpeed = 0f

    /**
     * Position of the volume bar at the start of a drag, or the last accepted position; jumps are
     * measured against it.
     */
    var lastSeekProgress = 0
    var beforeMessage: String? = ""
    var afterMessage: String? = ""
    var prefs: SharedPreferences? = null

    var audioManager: AudioManager? = null
    var ttsListeners: TextToSpeechListeners? = null
    @JvmField
    var viewModel: AfterCallSettingsViewModel? = null

    var cmpManager: CMPManager? = null
    var silentMode = false
    /**
     * Set by checkVolumeLock: the volume bar takes no touch while the chosen stream is silenced.
     */
    @JvmField
    var isVolumeLocked = false
    /**
     * Registered in onCreate, since an activity result launcher has to be registered before the
     * activity reaches the started state.
     */
    var activityLauncher: ActivityResultLauncher<Intent>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(android.R.style.Theme_Holo_Light_DarkActionBar)
        // Up arrow hidden but the home button still active; a tap on it reaches
        // onOptionsItemSelected as android.R.id.home.
        getActionBar()?.setDisplayHomeAsUpEnabled(false)
        getActionBar()?.setHomeButtonEnabled(true)
        getActionBar()?.setTitle(R.string.settings_title)
        binding = ActivitySettingsBinding.inflate(layoutInflater, null)
        setContentView(binding!!.rootLayout)
        val rootLayout = binding!!.rootLayout
        //This forces content to draw behind the nav bar and status
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false)
        //This adds insets to the root layout.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, androidx.compose.animation.core.c_2(22))
        // Looks up the platform action bar title view by its resource name; when it is not found,
        // the lookup gives null and both blocks below are skipped.
        val actionBarTitle = findViewById<TextView?>(getResources().getIdentifier("action_bar_title", "id", "android"))
        if (actionBarTitle != null) {
            actionBarTitle.setTextColor(Color.WHITE)
        }
        val actionBar: ActionBar? = getActionBar()
        if (actionBarTitle != null) {
            val layoutParams = actionBarTitle.getLayoutParams() as LinearLayout.LayoutParams
            // Converts 10 dp to pixels and rounds: at density 2.75, 10 * 2.75 + 0.5 = 28.0, giving
            // 28 px.
            val margin = (10 * getApplicationContext().getResources().getDisplayMetrics().density + 0.5).toInt()
            layoutParams.setMargins(margin, 0, 0, 0)
            actionBarTitle.setLayoutParams(layoutParams)
            val colorDrawable = ColorDrawable(getColor(R.color.dark_blue))
            actionBar?.setBackgroundDrawable(colorDrawable)
        }

        // Dark status bar icons are asked for only outside night mode, so the icons stay readable
        // against the bar.
        val isNightMode =
            (getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).isAppearanceLightStatusBars = !isNightMode

        binding!!.firstText.text = getResources().getString(R.string.cmp_settings_change_consent_later) + ":"
        binding!!.secondText.text = getResources().getString(R.string.after_call_settings_multimedia) + ":"


        prefs = PreferenceManager.getDefaultSharedPreferences(this)

        // The flag defaults to true, so the migration runs on the first launch and then never
        // again, since it writes false in the same batch.
        if (prefs!!.getBoolean("migrate_old_user", true)) {
            val edit = prefs!!.edit()
            var before: String
            var after: String
            // also stores the old value in a local before the emptiness test; only a non empty old
            // message turns its button on and is copied over.
            if (prefs!!.getString("BeforeMessage", "").also { before = it ?: "" }!!.isNotEmpty()) {
                edit.putBoolean("btn_before_enabled", true)
                edit.putString("before_message", before)
            }
            if (prefs!!.getString("AfterMessage", "").also { after = it ?: "" }!!.isNotEmpty()) {
                edit.putBoolean("btn_after_enabled", true)
                edit.putString("after_message", after)
            }
            speedOptions = resources.getStringArray(R.array.voice_speed)
            pitchOptions = resources.getStringArray(R.array.voice_pitch)
            edit.putBoolean("migrate_old_user", false)
            val speedSelection =
                if (prefs!!.getInt("voice_speed", 0) == 0) 2 else prefs!!.getInt("voice_speed", 0)
            // Maps the option label to a rate and a percent: "Slow" writes 0.5f and 50, and any
            // unlisted label falls back to 100 percent with no rate written.
            val speedPercent = when (speedOptions!![speedSelection]) {
                "Very Slow" -> {
                    edit.putFloat("tts_speed", 0.25f)
                    25
                }
                "Slow" -> {
                    edit.putFloat("tts_speed", 0.5f)
                    50
                }
                "Normal" -> {
                    edit.putFloat("tts_speed", 1.0f)
                    100
                }
                "Fast" -> {
                    edit.putFloat("tts_speed", 2.0f)
                    200
                }
                else -> 100
            }
            edit.putInt("speed_progress", speedPercent)
            val pitchSelection =
                if (prefs!!.getInt("voice_pitch", 0) == 0) 2 else prefs!!.getInt("voice_pitch", 0)
            // Same mapping as for speed, except that both "Very High" and "Fast" give 2.0f and
            // 200.
            val pitchPercent = when (pitchOptions!![pitchSelection]) {
                "Very Slow" -> {
                    edit.putFloat("tts_pitch", 0.25f)
                    25
                }
                "Slow" -> {
                    edit.putFloat("tts_pitch", 0.5f)
                    50
                }
                "Normal" -> {
                    edit.putFloat("tts_pitch", 1.0f)
                    100
                }
                "Very High" -> {
                    edit.putFloat("tts_pitch", 2.0f)
                    200
                }
                "Fast" -> {
                    edit.putFloat("tts_pitch", 2.0f)
                    200
                }
                else -> 100
            }
            edit.putInt("pitch_progress", pitchPercent)
            // commit writes synchronously, so the migrated keys and the cleared flag are stored
            // before the reads below.
            edit.commit()
        }
        val audioServiceId = AUDIO_SERVICE
        audioManager = getSystemService(audioServiceId) as AudioManager?
        maxVolume = if (phoneEnabled)
            audioManager!!.getStreamMaxVolume(AudioManager.STREAM_RING).toDouble()
        else
            (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)).toDouble()

        // Repeat count, with 3 as the default, shown as text in the third input.
        binding!!.thirdInput.setText(prefs!!.getInt("tts_repeat", 3).toString() + "")

        beforeEnabled = prefs!!.getBoolean("btn_before_enabled", true)
        afterEnabled = prefs!!.getBoolean("btn_after_enabled", false)
        phoneEnabled = prefs!!.getBoolean("btn_phone_enabled", true)
        mediaEnabled = prefs!!.getBoolean("btn_media_enabled", false)

        // Must come after phoneEnabled is read, because it picks the ring or the music stream from
        // that flag.
        updateVolumeProgress()
        updateAnnounceButtons()

        speedProgress = prefs!!.getInt("speed_progress", 100)
        pitchProgress = prefs!!.getInt("pitch_progress", 100)
        ttsSpeed = prefs!!.getFloat("tts_speed", 1.0f)
        ttsPitch = prefs!!.getFloat("tts_pitch", 1.0f)
        // Raises stored rates below 0.25 to 0.25; for example, a saved 0.1 is loaded as 0.25.
        if (ttsPitch < minTtsValue) {
            ttsPitch = minTtsValue
        }
        if (ttsSpeed < minTtsValue) {
            ttsSpeed = minTtsValue
        }
        afterMessage = prefs!!.getString("after_message", "")
        beforeMessage = prefs!!.getString("before_message", "")
        ALog.d("AfterCallSettingsActivity", "afterMessage = $afterMessage")
        ALog.d("AfterCallSettingsActivity", "beforeMessage = $beforeMessage")

        // volumeProgress already holds a percent here, because updateVolumeProgress ran above.
        binding!!.thirdText.text = "$volumeProgress%"
        binding!!.fourthText.text = "$speedProgress%"
        binding!!.fifthText.text = "$pitchProgress%"
        // Percents are halved into positions: a pitch of 100 percent puts the bar at 50.
        binding!!.firstSeekBar.progress = pitchProgress / 2
        binding!!.secondSeekBar.progress = speedProgress / 2

        if (beforeMessage!!.isNotEmpty()) {
            binding!!.secondInput.setText(beforeMessage)
        }
        if (afterMessage!!.isNotEmpty()) {
            binding!!.firstInput.setText(afterMessage)
        }

        // Turning on the first button shows the second input and its label; the second button
        // controls the first input.
        if (beforeEnabled) {
            setButtonSelected(binding!!.firstButton)
            binding!!.secondInput.visibility = View.VISIBLE
            binding!!.secondText.visibility = View.VISIBLE
        }
        if (afterEnabled) {
            setButtonSelected(binding!!.secondButton)
            binding!!.firstInput.visibility = View.VISIBLE
            binding!!.firstText.visibility = View.VISIBLE
        }
        if (phoneEnabled) {
            setButtonSelected(binding!!.includedLayout.phoneButton)
        }
        if (mediaEnabled) {
            setButtonSelected(binding!!.includedLayout.mediaButton)
        }

        // Silent mode is computed before updateVolumeUi, which paints the muted or normal look
        // from it.
        updateSilentMode()
        updateVolumeUi()

        // Every view gets an AfterCallClickListener with this activity and its own integer, and
        // that number is the only thing that tells these listeners apart here.
        binding!!.includedLayout.optionTwo.setOnClickListener(AfterCallClickListener(this, 5))
        binding!!.includedLayout.optionThree.setOnClickListener(AfterCallClickListener(this, 10))
        binding!!.includedLayout.optionFive.setOnClickListener(AfterCallClickListener(this, 11))
        binding!!.includedLayout.optionOne.setOnClickListener(AfterCallClickListener(this, 12))
        binding!!.includedLayout.optionFour.setOnClickListener(AfterCallClickListener(this, 13))
        binding!!.secondButton.setOnClickListener(AfterCallClickListener(this, 0))
        binding!!.firstButton.setOnClickListener(AfterCallClickListener(this, 1))
        binding!!.includedLayout.mediaButton.setOnClickListener(AfterCallClickListener(this, 2))
        binding!!.includedLayout.phoneButton.setOnClickListener(AfterCallClickListener(this, 3))
        binding!!.fifthButton.setOnClickListener(AfterCallClickListener(this, 4))
        binding!!.thirdButton.setOnClickListener(AfterCallClickListener(this, 6))
        binding!!.fourthButton.setOnClickListener(AfterCallClickListener(this, 7))
        binding!!.firstCard.setOnClickListener(AfterCallClickListener(this, 8))
        binding!!.secondCard.setOnClickListener(AfterCallClickListener(this, 9))
        binding!!.secondSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                ALog.d("AfterCallSettingsActivity", "onProgressChanged = $progress")
                // Example: position 30 gives 30 / 100 * 2.0 = 0.6 as the rate and 60 as the shown
                // percent.
                val floatSpeed = (progress / 100.0 * speedScale).toFloat()
                ttsSpeed = floatSpeed
                ALog.d("AfterCallSettingsActivity", "floatSpeed = $ttsSpeed")
                speedProgress = progress * 2
                binding!!.fourthText.text = "$speedProgress%"
            }

            // Clears focus from all three text fields when a drag begins, so none of them keeps
            // focus while the bar moves.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                binding!!.firstInput.clearFocus()
                binding!!.secondInput.clearFocus()
                binding!!.thirdInput.clearFocus()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding!!.firstSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                ALog.d("AfterCallSettingsActivity", "onProgressChanged = $progress")
                // Pitch uses the same scale as speed: position 25 gives a rate of 0.5 and shows 50
                // percent.
                val floatPitch = (progress / 100.0 * speedScale).toFloat()
                ttsPitch = floatPitch
                ALog.d("AfterCallSettingsActivity", "floatPitch = $ttsPitch")
                pitchProgress = progress * 2
                binding!!.fifthText.text = "$pitchProgress%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                binding!!.firstInput.clearFocus()
                binding!!.secondInput.clearFocus()
                binding!!.thirdInput.clearFocus()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding!!.thirdSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                ALog.d("AfterCallSettingsActivity", "onProgressChanged = $progress")
                // The label is updated on every change, including the reset below, because a
                // programmatic setProgress calls back here with fromUser false.
                binding!!.thirdText.text = "$progress%"
                if (fromUser) {
                    // Ignore jumps of more than 24 steps from the last accepted position
                    val previous = lastSeekProgress
                    // Example: with the last position at 30, a move to 50 is accepted, while a
                    // move to 60 is more than 24 away, so the bar snaps back to 30.
                    if (progress <= previous + 24 && progress >= previous - 24) {
                        lastSeekProgress = progress
                        volumeProgress = progress
                        return
                    }
                    seekBar.progress = previous
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                binding!!.firstInput.clearFocus()
                binding!!.secondInput.clearFocus()
                binding!!.thirdInput.clearFocus()
                // Stores the starting position so the jump check compares against where the drag
                // began.
                lastSeekProgress = seekBar.progress
            }

            // The stream is written only when the drag ends, with the percent turned into an index
            // and rounded. For example, 50 percent of a maximum of 7 gives 3.5, which rounds to 4.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (phoneEnabled) {
                    val volume = volumeProgress / 100.0 * maxVolume
                    audioManager!!.setStreamVolume(AudioManager.STREAM_RING, volume.roundToInt(), AudioManager.FLAG_PLAY_SOUND)
                } else {
                    val volume = volumeProgress / 100.0 * maxVolume
                    audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, volume.roundToInt(), AudioManager.FLAG_PLAY_SOUND)
                }
                updateVolumeUi()
                // Reads the stream back, so the bar snaps to the index really set: 4 of 7 shows as
                // 57 percent.
                updateVolumeProgress()
            }
        })
        // Touch handling on the volume bar goes to an AfterCallTouchListener with code 0.
        binding!!.thirdSeekBar.setOnTouchListener(AfterCallTouchListener(this, 0))
        binding!!.secondInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Every edit saves both messages and both enabled flags at once, using apply, which
            // writes in the background.
            override fun afterTextChanged(s: Editable) {
                saveMessages(this@AfterCallSettingsActivity)
            }
        })
        binding!!.firstInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                saveMessages(this@AfterCallSettingsActivity)
            }
        })

        // The !! throws if the application has not set its consent use case yet.
        cmpManager = CMPManager(this, CNAApplication.consentRequiredUseCase!!)

        val factory = AfterCallSettingsViewModel.Factory(CNAApplication.shouldAllowPersonalisedAdsUseCase!!, CNAApplication.shouldShowCmpOptionInMenuUseCase!!)

        viewModel = ViewModelProvider(this, factory).get(AfterCallSettingsViewModel::class.java)

        // UI state from the view model is observed through a handler built for this activity, so
        // the observation follows this activity's lifecycle.
        observe(viewModel!!.uiState, androidx.compose.foundation.content.a_2(this, 20) as (AfterCallSettingsUiState) -> Unit)
        activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MultiCallbackAdapter(this, 2) as ActivityResultCallback<ActivityResult>
        )
    }

    fun showWarningDialog() {
        // The dialog is kept in a field, and its two callbacks change the stream flags directly.
        warningDialog = WarningDialog(this, getString(R.string.voice_warning), object : WarningDialog.ClickListener {
            override fun onConfirm() {
                // Confirming swaps both flags, then marks the phone button selected and the media
                // button unselected.
                mediaEnabled = !mediaEnabled
                phoneEnabled = !phoneEnabled
                setButtonSelected(binding!!.includedLayout.phoneButton)
                setButtonUnselected(binding!!.includedLayout.mediaButton)
            }

            // Dismissing always ends on the music stream. It turns phone off if it was on, selects
            // media, then runs the volume refresh in order: progress, then silent mode, then UI.
            override fun onDismiss() {
                if (phoneEnabled) {
                    phoneEnabled = false
                    setButtonUnselected(binding!!.includedLayout.phoneButton)
                }
                mediaEnabled = true
                setButtonSelected(binding!!.includedLayout.mediaButton)
                updateVolumeProgress()
                updateSilentMode()
                updateVolumeUi()
            }
        })
        warningDialog?.show()
    }

    /**
     * Takes the activity as an argument and reads prefs and binding from it. Nothing is saved
     * while prefs is null.
     */
    private fun saveMessages(context: AfterCallSettingsActivity) {
        val pref = context.prefs
        if (pref != null) {
            val editor = pref.edit()
            editor.putBoolean("btn_before_enabled", context.beforeEnabled)
            editor.putBoolean("btn_after_enabled", context.afterEnabled)
            editor.putString("before_message", context.binding!!.secondInput.text.toString())
            editor.putString("after_message", context.binding!!.firstInput.text.toString())
            editor.apply()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1000 ties this to a permission request. Only a first result of granted
        // turns announcements on, but the buttons are repainted either way.
        if (requestCode == 1000) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                prefs!!.edit().putBoolean("tts_announce_message", true).apply()
            }
            updateAnnounceButtons()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on each resume, so the battery card shows or hides again after the user comes
        // back from system settings.
        if (Utils.isBatteryRestricted(this)) {
            binding!!.firstCard.visibility = View.VISIBLE
        } else {
            binding!!.firstCard.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
        // Writes the full screen state at every stop, including the speed and pitch rates, which
        // the seek bars change only in memory.
        val edit = prefs
        if (edit != null) {
            val editor = edit.edit()
            editor.putBoolean("btn_before_enabled", beforeEnabled)
            editor.putBoolean("btn_after_enabled", afterEnabled)
            editor.putBoolean("btn_media_enabled", mediaEnabled)
            editor.putBoolean("btn_phone_enabled", phoneEnabled)
            editor.putInt("pitch_progress", pitchProgress)
            editor.putInt("speed_progress", speedProgress)
            editor.putString("before_message", binding!!.secondInput.text.toString())
            editor.putString("after_message", binding!!.firstInput.text.toString())
            editor.putFloat("tts_speed", ttsSpeed)
            editor.putFloat("tts_pitch", ttsPitch)
            editor.apply()
        }
        // When a text to speech helper has been set, its engine is stopped and then shut down.
        if (ttsListeners != null) {
            val tts = ttsListeners!!.tts
            tts.stop()
            tts.shutdown()
        }
    }

    fun setButtonUnselected(button: Button) {
        button.setBackground(getDrawable(R.drawable.custom_grey_button))
        button.setTextColor(Color.BLACK)
    }

    /**
     * Takes a nullable button but dereferences it with !!, so passing null throws.
     */
    fun setButtonSelected(button2: Button?) {
        button2!!.setBackground(getDrawable(R.drawable.custom_blue_button))
        button2.setTextColor(Color.WHITE)
    }

    fun updateSilentMode() {
        // Silent mode applies only when the ringer is silent and the phone stream is chosen.
        // Vibrate and normal clear it, and any other ringer value leaves it unchanged.
        when (audioManager!!.ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> silentMode = phoneEnabled
            AudioManager.RINGER_MODE_VIBRATE -> silentMode = false
            AudioManager.RINGER_MODE_NORMAL -> silentMode = false
        }
    }
    fun checkVolumeLock() {
        updateSilentMode()
        isVolumeLocked = silentMode
    }

    /**
     * Only passes through to updateVolumeUi.
     */
    fun updateVolumeViews() {
        updateVolumeUi()
    }

    /**
     * Only passes through to updateVolumeProgress, which re-reads the stream volume.
     */
    fun handleVolumeTouch() {
        updateVolumeProgress()
    }

    fun updateVolumeUi() {
        if (silentMode) {
            binding!!.thirdSeekBar.thumb = getDrawable(R.drawable.custom_darker_blue_circle)
            binding!!.sixthText.setTextColor(getColor(R.color.strong_dark_grey))
            binding!!.seventhText.setTextColor(getColor(R.color.strong_dark_grey))
            binding!!.fifthButton.background = getDrawable(R.drawable.custom_grey_square)
        } else {
            binding!!.thirdSeekBar.thumb = getDrawable(R.drawable.custom_seekbar_circle)
            binding!!.sixthText.setTextColor(Color.BLACK)
            binding!!.seventhText.setTextColor(Color.BLACK)
            binding!!.fifthButton.background = getDrawable(R.drawable.custom_blue_button)
        }
        // A volume of zero paints the fifth button grey even when not in silent mode, overriding
        // the colour set above.
        if (volumeProgress == 0) {
            binding!!.fifthButton.background = getDrawable(R.drawable.custom_grey_square)
        }
    }
    fun updateAnnounceButtons() {
        // The flag defaults to false, so the fourth button shows as selected until announcements
        // are turned on.
        if (prefs!!.getBoolean("tts_announce_message", false)) {
            binding!!.thirdButton.background = getDrawable(R.drawable.custom_blue_button)
            binding!!.thirdButton.setTextColor(getColor(R.color.white))
            binding!!.fourthButton.background = getDrawable(R.drawable.custom_grey_button)
            binding!!.fourthButton.setTextColor(getColor(R.color.black))
        } else {
            binding!!.thirdButton.background = getDrawable(R.drawable.custom_grey_button)
            binding!!.thirdButton.setTextColor(getColor(R.color.black))
            binding!!.fourthButton.background = getDrawable(R.drawable.custom_blue_button)
            binding!!.fourthButton.setTextColor(getColor(R.color.white))
        }
    }
    /**
     * Reads the current index of the chosen stream and converts it to a percent of that stream's
     * maximum. For example, index 7 of 15 gives 46.67, which rounds to 47.
     */
    fun updateVolumeProgress() {
        if (phoneEnabled) {
            volumeProgress = audioManager!!.getStreamVolume(AudioManager.STREAM_RING)
            ALog.d("AfterCallSettingsActivity", "volumeProgress = $volumeProgress")
        } else {
            volumeProgress = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        }
        maxVolume =
            if (phoneEnabled)
                audioManager!!.getStreamMaxVolume(AudioManager.STREAM_RING).toDouble()
            else
                (audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)).toDouble()
        // A maximum of zero would make this division give NaN, and roundToInt throws on NaN.
        val percentageVolume = (volumeProgress / maxVolume * 100).roundToInt()

        volumeProgress = percentageVolume
        binding!!.thirdSeekBar.progress = percentageVolume
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2987 ties this result to the battery check. A toast is shown only if the
        // app is still restricted when the user returns.
        if (requestCode == 2987) {
            if (Utils.isBatteryRestricted(this)) {
                Toast.makeText(this, getString(R.string.battery_optimisation_error_message), ZERO)
                    .show()
            }
        }
    }
}
