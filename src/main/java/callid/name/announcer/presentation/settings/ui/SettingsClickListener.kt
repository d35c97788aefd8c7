/*
 * Handles every click on the settings screen, with the action chosen by type. Most branches read
 * or write state held by SettingsFragment: prefs, binding, the toggle flags, the volume source and
 * the warning dialog. Some branches change the UI directly. Others update preferences and call
 * updateAnnounceStyle, and the rest start system screens, a browser, the consent flow or the
 * licence list. Branches that dereference binding or prefs with !! throw if they are null, so they
 * must run only while the fragment's view and preferences exist.
 */
package callid.name.announcer.presentation.settings.ui

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.compose.foundation.gestures.d
import callid.name.announcer.CNAApplication
import callid.name.announcer.R
import callid.name.announcer.dialog.WarningDialog
import callid.name.announcer.locationpermission.SdkValueProvider
import callid.name.announcer.presentation.aftercall.settings.ui.EnableViewAction
import callid.name.announcer.presentation.licenses.ui.LicensesActivity
import callid.name.announcer.sms.MessageAnnouncerService
import callid.name.announcer.utils.TtsInitListener
import callid.name.announcer.utils.VoicePicker
import com.pelririx.android.stats.CalldoradoStats
import com.pelririx.logging.sdk.ALog
import com.calldorado.ui.settings.SettingsActivity
import com.mikepenz.aboutlibraries.LibsBuilder
import kotlin.jvm.internal.Ref
import unnamed.TaskInvoker

class SettingsClickListener(val fragment: SettingsFragment, val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Type 0 does nothing when the fragment has no preferences.
                val settings = fragment.prefs ?: return
                val voices = VoicePicker.voiceNames
                val activity = fragment.requireActivity()

                val sideeffect = SdkValueProvider(3)
                val onVoiceReady = d(activity, settings, 8, sideeffect)
                // The holder is created before the engine so the init listener can be given it;
                // the assignment below then fills it with the engine that the listener belongs to.
                val ttsReference = Ref.ObjectRef<TextToSpeech?>()
                ttsReference.element =
                    TextToSpeech(activity.applicationContext, TtsInitListener(ttsReference, activity, onVoiceReady))
            }

            1 -> {
                // Type 1 flips afterEnabled and shows or hides the first input and text to match,
                // restyling firstButton.
                if (fragment.afterEnabled) {
                    fragment.afterEnabled = false
                    fragment.binding!!.firstInput.visibility = View.GONE
                    fragment.binding!!.firstText.visibility = View.GONE
                    fragment.setButtonInactive(fragment.binding!!.firstButton)
                } else {
                    fragment.afterEnabled = true
                    fragment.binding!!.firstInput.visibility = View.VISIBLE
                    fragment.binding!!.firstText.visibility = View.VISIBLE
                    fragment.setButtonActive(fragment.binding!!.firstButton)
                }
            }

            2 -> {
                // Type 2 is the same toggle for beforeEnabled, the second input and text pair, and
                // fourthButton.
                if (fragment.beforeEnabled) {
                    fragment.beforeEnabled = false
                    fragment.binding!!.secondInput.visibility = View.GONE
                    fragment.binding!!.secondText.visibility = View.GONE
                    fragment.setButtonInactive(fragment.binding!!.fourthButton)
                } else {
                    fragment.beforeEnabled = true
                    fragment.binding!!.secondInput.visibility = View.VISIBLE
                    fragment.binding!!.secondText.visibility = View.VISIBLE
                    fragment.setButtonActive(fragment.binding!!.fourthButton)
                }
            }

            3 -> {
                if (!fragment.mediaVolume) {
                    val pref = fragment.resources.getString(R.string.voice_warning)
                    // The warning appears only when media volume is not yet selected, and the
                    // null-or-not-showing check keeps a second dialog from stacking on a visible
                    // one.
                    if (fragment.warningDialog == null || !fragment.warningDialog!!.isShowing) {
                        fragment.warningDialog =
                            WarningDialog(fragment.requireContext(), pref, WarningDialogClickListener(fragment))
                        fragment.warningDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                        fragment.warningDialog!!.setCanceledOnTouchOutside(true)
                        fragment.warningDialog!!.show()
                    }
                }
                val binding = fragment.binding!!.includedLayout
                // The pressed button is passed first; type 4 passes the pair in the opposite order
                // to select phone volume.
                fragment.setVolumeSource(binding.mediaButton, binding.phoneButton)
                ALog.d("SettingsFragment", "btnVolumeSource " + fragment.mediaVolume)
                ALog.d("SettingsFragment", "btnVolumeSource " + fragment.phoneVolume)
            }

            4 -> {
                val btnVolumeBinding = fragment.binding!!.includedLayout
                fragment.setVolumeSource(btnVolumeBinding.phoneButton, btnVolumeBinding.mediaButton)
                ALog.d("SettingsFragment", "btnVolumeSource " + fragment.mediaVolume)
                ALog.d("SettingsFragment", "btnVolumeSource " + fragment.phoneVolume)
            }

            5 -> {
                val outerPermission = Manifest.permission.RECEIVE_SMS
                val requireActivity = fragment.requireActivity()
                val receiveSmsResult = requireActivity.checkSelfPermission(outerPermission)
                // Without RECEIVE_SMS, the permission is requested with request code 1000 and the
                // preference stays unchanged; the answer arrives in the fragment's permission
                // callback.
                if (receiveSmsResult != PackageManager.PERMISSION_GRANTED) {
                    fragment.requestPermissions(arrayOf(outerPermission), 1000)
                } else {
                    fragment.prefs!!.edit().putBoolean("tts_announce_message", true).apply()
                    fragment.updateAnnounceStyle()
                }
            }

            6 -> {
                val preference =
                    fragment.requireActivity().getSharedPreferences("inAppAd", Context.MODE_PRIVATE)
                // The settings screen opens only when the onAdLeftApplication flag is unset and a
                // process with this app's uid is in the foreground; break ensures at most one
                // start.
                if (!preference.getBoolean("onAdLeftApplication", false)) {
                    ALog.d("SettingsFragment ads", "2")
                    val activityManager = fragment.requireActivity()
                        .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val runningProcesses = activityManager.runningAppProcesses
                    for (t in runningProcesses) {
                        if (t.uid == fragment.requireActivity().applicationInfo.uid &&
                            t.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        ) {
                            ALog.d("SettingsFragment ads", "3")
                            val i = Intent(fragment.context, SettingsActivity::class.java)
                            // CLEAR_TOP closes any activities above an existing SettingsActivity
                            // in the task rather than stacking them.
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            fragment.startActivity(i)
                            break
                        }
                    }
                }
            }

            7 -> {
                // Type 7 reverses type 5: it clears the flag, refreshes the style and stops the
                // message announcer service.
                fragment.prefs!!.edit().putBoolean("tts_announce_message", false).apply()
                fragment.updateAnnounceStyle()
                val intent = Intent(fragment.activity, MessageAnnouncerService::class.java)
                fragment.requireActivity().stopService(intent)
            }

            8 -> {
                val context = fragment.context
                // Logs a stats event, then opens the system prompt to exempt this package from
                // battery optimisation, with the result going to the activity under request code
                // 2987.
                if (context != null) {
                    CalldoradoStats.dispatchCDOEvent(
                        context,
                        "click_enable_batteryunresticted"
                    )
                    val intent = Intent()
                    intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    intent.data = Uri.parse("package:" + context.packageName)
                    fragment.requireActivity().startActivityForResult(intent, 2987)
                }
            }

            9 -> {
                // Nothing opens when the repository returns no legal URLs.
                val openPPTermOfService = CNAApplication.getLegalUrlsUseCase!!.legalUrlsRepository.getLegalUrls()
                if (openPPTermOfService != null) {
                    val encodedUrl = Uri.encode(openPPTermOfService.privacyPolicy, "UTF-8")
                    val i = Intent(Intent.CATEGORY_BROWSABLE, Uri.parse(Uri.decode(encodedUrl)))
                    i.action = Intent.ACTION_VIEW
                    fragment.startActivity(i)
                }
            }

            10 -> {
                // The view is disabled before presentConsent is called, and each of the three
                // callbacks receives this view.
                view.isEnabled = false
                fragment.cmpManager.presentConsent(
                    true,
                    TaskInvoker(15, view, fragment) as () -> Unit,
                    EnableViewAction(2, view) as () -> Unit,
                    EnableViewAction(3, view) as () -> Unit,
                )
            }

            11 -> {
                val context = fragment.context
                if (context != null) {
                    val intent = LibsBuilder().withActivityTitle(fragment.getString(R.string.licences)).intent(context)
                    // setClass redirects the intent built by LibsBuilder to LicensesActivity, so
                    // the subclass with the status-bar styling opens and the title set here is
                    // kept.
                    intent.setClass(context, LicensesActivity::class.java)
                    context.startActivity(intent)
                }
            }

            else -> {
                // Any other type opens the EULA URL in the same way type 9 opens the privacy
                // policy.
                val eulaLegalUrlUseCase = CNAApplication.getLegalUrlsUseCase!!.legalUrlsRepository.getLegalUrls()
                if (eulaLegalUrlUseCase != null) {
                    val encodedUrl = Uri.encode(eulaLegalUrlUseCase.eula, "UTF-8")
                    val intent = Intent(Intent.CATEGORY_BROWSABLE, Uri.parse(Uri.decode(encodedUrl)))
                    intent.action = Intent.ACTION_VIEW
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
