package callid.name.announcer.geofence.receiver

import android.Manifest
import android.app.Application
import android.content.Intent
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import callid.name.announcer.CallDetectService
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTelecomManager
import org.robolectric.util.ReflectionHelpers
import android.location.Location
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import androidx.preference.PreferenceManager
import callid.name.announcer.geofence.model.findPlace.Candidate
import callid.name.announcer.geofence.model.findPlace.Geometry
import com.google.android.gms.location.Geofence
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import callid.name.announcer.geofence.model.findPlace.Location as Place

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [GeoFenceBroadcastReceiverTest.EndCallTelecomManager::class])
class GeoFenceBroadcastReceiverTest {
    /** Counts the calls the app ends. */
    @Implements(TelecomManager::class)
    class EndCallTelecomManager : ShadowTelecomManager() {
        @Implementation
        override fun endCall(): Boolean {
            endedCalls++
            return true
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    // What Play services delivers through the geofence PendingIntent.
    private fun transition(type: Int, lat: Double, lng: Double) {
        val at = Location("gps").apply { latitude = lat; longitude = lng }
        val fence = Geofence.Builder().setRequestId("home").setCircularRegion(lat, lng, 100f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(type).build() as Parcelable
        val parcel = Parcel.obtain().also { fence.writeToParcel(it, 0) }
        app.sendBroadcast(Intent(app, GeoFenceBroadcastReceiver::class.java)
            .putExtra("com.google.android.location.intent.extra.transition", type)
            .putExtra("com.google.android.location.intent.extra.triggering_location", at)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(parcel.marshall())))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun enteringASavedPlaceSilencesAndBlocksByMode() {
        GeoFenceHelper.updatePreSavedLocations(prefs, arrayListOf(
            Candidate("Home", Geometry(Place(55.6761, 12.5683)), "Home")))
        prefs.edit().putBoolean(GeoFenceHelper.SILENT_LOCATION_PREF_KEY, true).commit()

        transition(Geofence.GEOFENCE_TRANSITION_ENTER, 55.6762, 12.5683)
        assertEquals(true, prefs.getBoolean(GeoFenceHelper.GEO_FENCE_ANNOUNCEMENT_PREF_KEY, false))
        // Blocked mode is off, so blocking is left as it was.
        assertEquals(false, prefs.getBoolean(GeoFenceHelper.GEO_FENCE_BLOCKING_PREF_KEY, false))

        // Leaving: the triggering point is 1 km away from every saved place.
        transition(Geofence.GEOFENCE_TRANSITION_EXIT, 55.6851, 12.5683)
        assertEquals(false, prefs.getBoolean(GeoFenceHelper.GEO_FENCE_ANNOUNCEMENT_PREF_KEY, true))
    }

    @Test
    fun aRingInsideABlockedPlaceIsEndedAndOneElsewhereIsNot() {
        GeoFenceHelper.updatePreSavedLocations(prefs, arrayListOf(
            Candidate("Office", Geometry(Place(55.6761, 12.5683)), "Office")))
        prefs.edit().putBoolean(GeoFenceHelper.BLOCKED_LOCATION_PREF_KEY, true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE)
        val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))
        ReflectionHelpers.setField(telephony, "incomingPhoneNumber", "")
        // The announcer's service, as the main screen starts it.
        val service = Robolectric.buildService(CallDetectService::class.java).create().startCommand(0, 1)
        fun ring() {
            telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, "+4512345678")
            app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+4512345678"))
            shadowOf(Looper.getMainLooper()).idle()
        }
        endedCalls = 0

        transition(Geofence.GEOFENCE_TRANSITION_ENTER, 55.6762, 12.5683)
        ring()
        assertEquals(1, endedCalls)

        transition(Geofence.GEOFENCE_TRANSITION_EXIT, 55.6851, 12.5683)
        ring()
        assertEquals(1, endedCalls)
        service.destroy()
    }

    companion object {
        var endedCalls = 0
    }
}
