package callid.name.announcer.presentation.aftercall.settings.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.gestures.d
import callid.name.announcer.CNAApplication
import callid.name.announcer.R
import callid.name.announcer.TextToSpeechListeners
import callid.name.announcer.locationpermission.SdkValueProvider
import callid.name.announcer.presentation.licenses.ui.LicensesActivity
import callid.name.announcer.sms.MessageAnnouncerService
import callid.name.announcer.utils.TtsInitListener
import com.calldorado.ui.settings.SettingsActivity
import com.mikepenz.aboutlibraries.LibsBuilder
import com.pelririx.android.stats.CalldoradoStats
import kotlin.jvm.internal.Ref
import unnamed.TaskInvoker

/**
 * Each kind maps to one control of the after-call settings screen, as the activity wires them.
 */
class AfterCallClickListener(val activity: AfterCallSettingsActivity, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val binding = activity.binding!!
        when (kind) {
            0 -> {
                activity.afterEnabled = !activity.afterEnabled
                val visibility = if (activity.afterEnabled) View.VISIBLE else View.GONE
                binding.firstInput.visibility = visibility
                binding.firstText.visibility = visibility
                if (activity.afterEnabled) activity.setButtonSelected(binding.secondButton)
                else activity.setButtonUnselected(binding.secondButton)
            }

            1 -> {
                activity.beforeEnabled = !activity.beforeEnabled
                val visibility = if (activity.beforeEnabled) View.VISIBLE else View.GONE
                binding.secondInput.visibility = visibility
                binding.secondText.visibility = visibility
                if (activity.beforeEnabled) activity.setButtonSelected(binding.firstButton)
                else activity.setButtonUnselected(binding.firstButton)
            }

            // The media stream is taken only after the warning dialog is answered.
            2 -> if (!activity.mediaEnabled) activity.showWarningDialog()

            3 -> {
                activity.phoneEnabled = true
                activity.mediaEnabled = false
                activity.setButtonSelected(binding.includedLayout.phoneButton)
                activity.setButtonUnselected(binding.includedLayout.mediaButton)
                activity.updateVolumeProgress()
                activity.updateSilentMode()
                activity.updateVolumeUi()
            }

            4 -> {
                activity.updateSilentMode()
                if (activity.silentMode || activity.volumeProgress == 0) {
                    Toast.makeText(activity, activity.getString(R.string.error_test_select), Toast.LENGTH_SHORT).show()
                    return
                }
                val before = binding.secondInput.text.toString()
                val after = binding.firstInput.text.toString()
                var speakMessage = "Contact Person"
                if (activity.beforeEnabled && before.isNotEmpty()) speakMessage = "$before $speakMessage"
                if (activity.afterEnabled && after.isNotEmpty()) speakMessage += " $after"
                val repeatText = binding.thirdInput.text?.toString()?.trim()
                val repeat = repeatText?.toIntOrNull()
                if (repeat == null) {
                    Toast.makeText(activity, activity.getString(R.string.invalid_number, repeatText), Toast.LENGTH_SHORT).show()
                } else if (repeat <= 0) {
                    Toast.makeText(activity, activity.getString(R.string.default_repeat_message), Toast.LENGTH_LONG).show()
                } else {
                    val stream = if (activity.phoneEnabled) AudioManager.STREAM_RING else AudioManager.STREAM_MUSIC
                    activity.ttsListeners = TextToSpeechListeners(
                        activity, activity.ttsPitch, activity.ttsSpeed, repeat, speakMessage, stream
                    )
                }
            }

            5 -> openUrl(CNAApplication.getLegalUrlsUseCase!!.legalUrlsRepository.getLegalUrls()?.privacyPolicy)

            6 -> {
                // The result comes back to onRequestPermissionsResult with code 1000.
                if (activity.checkSelfPermission(Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
                    activity.requestPermissions(arrayOf(Manifest.permission.RECEIVE_SMS), 1000)
                } else {
                    activity.prefs!!.edit().putBoolean("tts_announce_message", true).apply()
                    activity.updateAnnounceButtons()
                }
            }

            7 -> {
                activity.prefs!!.edit().putBoolean("tts_announce_message", false).apply()
                activity.updateAnnounceButtons()
                activity.stopService(Intent(activity, MessageAnnouncerService::class.java))
            }

            8 -> {
                CalldoradoStats.dispatchCDOEvent(activity, "click_enable_batteryunresticted")
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                intent.data = Uri.parse("package:" + activity.packageName)
                activity.activityLauncher!!.launch(intent)
            }

            9 -> {
                val settings = activity.prefs ?: return
                val onVoiceReady = d(activity, settings, 8, SdkValueProvider(3))
                val ttsReference = Ref.ObjectRef<TextToSpeech?>()
                ttsReference.element =
                    TextToSpeech(activity.applicationContext, TtsInitListener(ttsReference, activity, onVoiceReady))
            }

            10 -> {
                // Disabled until the form ends, so repeated taps can't request it twice.
                view.isEnabled = false
                activity.cmpManager!!.presentConsent(
                    true,
                    TaskInvoker(14, view, activity) as () -> Unit,
                    EnableViewAction(0, view) as () -> Unit,
                    EnableViewAction(1, view) as () -> Unit,
                )
            }

            11 -> openUrl(CNAApplication.getLegalUrlsUseCase!!.legalUrlsRepository.getLegalUrls()?.eula)

            12 -> activity.startActivity(
                Intent(activity, SettingsActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )

            else -> {
                val intent = LibsBuilder().withActivityTitle(activity.getString(R.string.licences)).intent(activity)
                intent.setClass(activity, LicensesActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }

    private fun openUrl(url: String?) {
        if (url != null) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
