/*
 * Handles taps on the announcement screen, using an int code fixed at construction to pick the
 * action. Code 0 opens an external AdChoices page. Code 1 toggles caller ID: it stops
 * CallDetectService, then enables the feature directly, starts the fragment's role or permission
 * launchers, or disables it. Any other code runs a short text-to-speech check. The listener reads
 * and changes state only through the AnnouncementFragment it holds: isActive, the launchers, prefs
 * and clickDelegate.
 */
package callid.name.announcer.presentation.announcement.view

import android.Manifest
import android.app.role.RoleManager
import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.view.View

import callid.name.announcer.CallDetectService

import com.pelririx.logging.sdk.ALog

class AnnouncementClickListener(
    private val fragment: AnnouncementFragment,
    private val layout: Int
) : View.OnClickListener {
    companion object {
        private const val TAG = "AnnouncementFragment"
        /**
         * Only 0 and 1 are matched explicitly, so CLICK_TTS_TEST and any other value fall to the
         * text-to-speech branch.
         */
        const val CLICK_AD_CHOICES = 0
        const val CLICK_TOGGLE = 1
        const val CLICK_TTS_TEST = 2
    }

    override fun onClick(v: View) {
        when (layout) {
            CLICK_AD_CHOICES -> {
                // If starting the viewer fails, for example when no app handles the link, the
                // error is logged and the tap has no effect.
                try {
                    fragment.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ads/ad_choices"))
                    )
                } catch (e: Exception) {
                    ALog.e(TAG, "Failed to open AdChoices URL", e)
                }
            }
            CLICK_TOGGLE -> {
                val isActive = fragment.isActive
                val shutupIntent = Intent(fragment.requireContext(), CallDetectService::class.java)
                // The service is stopped on every toggle tap, in both directions, and before any
                // prompt. If the fragment has no context, the stop is skipped.
                fragment.context?.applicationContext?.stopService(shutupIntent)

                // Order matters. The role is requested before the permissions, so with both
                // missing the role prompt comes first and the permissions are asked for once it
                // is accepted. An active toggle falls through to disabling.
                when {
                    // Example: inactive, both permissions granted and role held. The screen flips
                    // to active and reports granted at once, with no prompt shown.
                    !isActive && fragment.hasCallPermissions() && fragment.isCallScreeningRoleHeld() -> {
                        fragment.showActiveState()
                        fragment.clickDelegate.onPermissionsGranted()
                    }
                    !isActive && !fragment.isCallScreeningRoleHeld() -> {
                        fragment.activity?.let { act ->
                            val roleManager = act.getSystemService(RoleManager::class.java)!!
                            val roleIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING)
                            fragment.roleLauncher.launch(roleIntent)
                        }
                    }
                    // Reached only with the role already held, because a missing role was caught
                    // by the case above. The result continues in the fragment's
                    // permissionsLauncher.
                    !isActive && !fragment.hasCallPermissions() -> {
                        fragment.permissionsLauncher.launch(
                            arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS)
                        )
                    }
                    else -> {
                        fragment.showInactiveState()
                        fragment.clickDelegate.onPermissionsMissing()
                    }
                }
            }
            else -> {
                // Runs only while an activity is attached and prefs has been loaded. Otherwise the
                // tap does nothing.
                fragment.activity?.let { act ->
                    fragment.prefs?.let {
                        val onTestFinished: () -> Unit = {}
                        // The ready callback shuts the engine down after it runs, so each tap
                        // creates and releases its own engine.
                        val onTtsReady: (TextToSpeech) -> Unit = { tts ->
                            if (!act.isFinishing) onTestFinished()
                            tts.shutdown()
                        }
                        // The engine is captured by its own init listener, so it is held in a var
                        var tempTtsEngine: TextToSpeech? = null
                        // Only a successful init hands the engine to the UI thread. Any other
                        // status shuts the engine down.
                        tempTtsEngine = TextToSpeech(act.applicationContext) { status ->
                            val engine = tempTtsEngine
                            if (status == TextToSpeech.SUCCESS && engine != null) {
                                act.runOnUiThread { onTtsReady(engine) }
                            } else {
                                engine?.shutdown()
                            }
                        }
                    }
                }
            }
        }
    }
}
