package callid.name.announcer.geofence.receiver

import android.app.Application
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GPSStateReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    // The manifest's receiver gets the broadcast, as on a phone.
    private fun changed() {
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun blockingFollowsTheGpsProvider() {
        prefs.edit().putBoolean("MODE_BLOCKED_LOCATION_PREF_KEY", true).commit()
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        changed()
        // Outside every saved location, switching GPS on turns no blocking on.
        assertEquals(false, prefs.getBoolean("GEO_FENCE_BLOCKING_PREF_KEY", true))
        // Inside one, as a geofence entry marks it, blocking stays on until GPS goes off.
        prefs.edit().putBoolean("GEO_FENCE_BLOCKING_PREF_KEY", true).commit()
        changed()
        assertEquals(true, prefs.getBoolean("GEO_FENCE_BLOCKING_PREF_KEY", false))
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        changed()
        assertEquals(false, prefs.getBoolean("GEO_FENCE_BLOCKING_PREF_KEY", true))
    }
}
