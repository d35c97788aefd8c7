/*
 * Observes content changes on the given handler. On each change it reads the music and ring stream
 * volumes, asks the settings screen to refresh its volume progress, and logs both values.
 */
package callid.name.announcer.utils

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import callid.name.announcer.geofence.receiver.MultiCallbackAdapter
import callid.name.announcer.presentation.settings.ui.SettingsFragment
import com.pelririx.logging.sdk.ALog

class VolumeContentResolver(
    context: Context,
    handler: Handler,
    private val settingsHost: MultiCallbackAdapter) : ContentObserver(handler) {

    override fun deliverSelfNotifications(): Boolean = false

    interface VolumeCallback

    private val audioManager: AudioManager? = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

    override fun onChange(selfChange: Boolean) {
        // Both volumes are null when no AudioManager was returned, and they are only logged. The
        // host's target must be a SettingsFragment, because the cast is unchecked.
        val streamVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        val ringVolume = audioManager?.getStreamVolume(AudioManager.STREAM_RING)

        (settingsHost.target as SettingsFragment).updateVolumeProgress()

        ALog.d("VolumeContentResolver", " Stream $streamVolume -- Ring Volume: $ringVolume")
    }
}
