package callid.name.announcer.presentation

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import androidx.preference.PreferenceManager
import callid.name.announcer.HostedApplication
import callid.name.announcer.MainActivity
import callid.name.announcer.MainActivityCallback
import callid.name.announcer.R
import callid.name.announcer.presentation.settings.ui.SettingsFragment
import callid.name.announcer.sms.MessageAnnouncerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class SettingsScreenTest {

    /** The consent outcome makes the main screen ready; it then hosts the settings below the announcer. */
    private fun settingsOnMainScreen(): SettingsFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainActivityCallback(activity, 1).invoke()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.settings_container)
            if (fragment != null) return fragment as SettingsFragment
            Thread.sleep(20)
        }
        throw AssertionError("no settings screen")
    }

    @Test
    fun readSmsRowAsksForThePermissionThenStoresTheChoiceAndOffStopsTheService() {
        val fragment = settingsOnMainScreen()
        val prefs = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
        val binding = fragment.binding!!

        binding.thirdButton.performClick()
        assertFalse(prefs.getBoolean("tts_announce_message", false))
        val request = shadowOf(fragment.requireActivity()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECEIVE_SMS), request.requestedPermissions.toList())
        // Refused: nothing stored.
        fragment.onRequestPermissionsResult(1000, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertFalse(prefs.getBoolean("tts_announce_message", false))
        fragment.onRequestPermissionsResult(1000, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(prefs.getBoolean("tts_announce_message", false))

        binding.secondButton.performClick()
        assertFalse(prefs.getBoolean("tts_announce_message", true))
        val stopped = shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService
        assertEquals(MessageAnnouncerService::class.java.name, stopped.component!!.className)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS)
        binding.thirdButton.performClick()
        assertTrue(prefs.getBoolean("tts_announce_message", false))
    }

    @Test
    fun volumeSourceRowsStoreTheStreamAndMediaWarnsOnce() {
        val fragment = settingsOnMainScreen()
        val prefs = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
        val included = fragment.binding!!.includedLayout

        included.mediaButton.performClick()
        assertFalse(prefs.getBoolean("IS_PHONE_VOLUME", true))
        assertTrue(fragment.mediaVolume)
        val warning = fragment.warningDialog!!
        assertTrue(warning.isShowing)
        included.mediaButton.performClick()
        assertTrue(fragment.warningDialog === warning)

        included.phoneButton.performClick()
        assertTrue(prefs.getBoolean("IS_PHONE_VOLUME", false))
        assertTrue(fragment.phoneVolume)
        assertFalse(fragment.mediaVolume)
    }

    @Test
    fun volumeBarTakesNoTouchWhileTheRingerIsSilent() {
        val fragment = settingsOnMainScreen()
        val audio = fragment.requireContext().getSystemService(AudioManager::class.java)!!
        val bar = fragment.binding!!.thirdSeekBar
        val now = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0)

        audio.ringerMode = AudioManager.RINGER_MODE_SILENT
        assertTrue(fragment.phoneVolume)
        bar.dispatchTouchEvent(down)
        assertTrue(fragment.isVolumeLocked)
        assertEquals(fragment.getString(R.string.settings_volume_locked), ShadowToast.getTextOfLatestToast())

        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        ShadowToast.reset()
        bar.dispatchTouchEvent(down)
        assertFalse(fragment.isVolumeLocked)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun voiceRowOpensTheVoicePickerOnceTheEngineIsUp() {
        val fragment = settingsOnMainScreen()
        fragment.binding!!.firstCard.performClick()
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance() as TextToSpeech
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?
        assertNotNull(dialog)
        assertTrue(dialog!!.isShowing)
    }
}
