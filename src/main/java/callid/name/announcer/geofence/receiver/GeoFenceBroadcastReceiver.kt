/*
 * Handles geofence transition broadcasts and turns them into two preference flags. On an enter or
 * exit, the triggering location is compared with each place loaded through GeoFenceHelper. The
 * first place in range sets the announcement and blocking flags according to the silent and
 * blocked location modes, while places that don't match clear both flags. Errors end handling, and
 * other transitions only log.
 */
package callid.name.announcer.geofence.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import callid.name.announcer.geofence.utils.LocationHelper

import com.pelririx.logging.sdk.ALog
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent

class GeoFenceBroadcastReceiver : BroadcastReceiver() {
    companion object {
        private const val TAG = "GeoFenceBroadcastReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        ALog.e(TAG, "GeoFenceBroadcastReceiver")
        // A null event is not treated as an error; its null transition falls through to the
        // outside-scope branch.
        val event: GeofencingEvent? = GeofencingEvent.fromIntent(intent)
        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        if (event != null) {
            if (event.hasError()) {
                val errorMessage = GeofenceStatusCodes
                    .getStatusCodeString(event.errorCode)
                ALog.e(TAG, errorMessage)
                return
            }
        }
        // Get the transition type.
        val geofenceTransition: Int? = event?.geofenceTransition
        ALog.e(TAG, "Transition Type: $geofenceTransition")
        // Test that the reported transition was of interest.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER ||
            geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT
        ) {

            // Without a triggering location both coordinates are null, inTheRange stays null and
            // no place matches.
            val triggeringLocation = event?.triggeringLocation
            val latitude = triggeringLocation?.latitude
            val longitude = triggeringLocation?.longitude

            //Get pre-saved locations
            val savedLocations = GeoFenceHelper.loadPreSavedLocations(preferences)
            // Each non-matching place clears both flags before later places are checked, and a
            // match returns at once. So with A out of range and B in range, A clears the flags and
            // B may set them again.
            for (position in savedLocations.indices) {
                val inTheRange: Boolean? = latitude?.let {
                    longitude?.let { lng->
                        LocationHelper.isLocationInRange(
                            it, lng,
                            savedLocations[position].geometry.location.lat,
                            savedLocations[position].geometry.location.lng, 50
                        )
                    }
                }
                if (inTheRange == true) {
                    // arrived to destination
                    if (preferences.getBoolean("MODE_SILENT_LOCATION_PREF_KEY", false)) {
                        preferences.edit().putBoolean(
                            "GEO_FENCE_ANNOUNCEMENT_PREF_KEY",
                            true
                        ).apply()
                    }
                    // This only ever sets the flag; with this mode off it keeps whatever value
                    // earlier places left.
                    if (preferences.getBoolean("MODE_BLOCKED_LOCATION_PREF_KEY", false)) {
                        preferences.edit().putBoolean(
                            "GEO_FENCE_BLOCKING_PREF_KEY",
                            true
                        ).apply()
                    }
                    return
                }
                preferences.edit().putBoolean("GEO_FENCE_BLOCKING_PREF_KEY", false).apply();
                preferences.edit().putBoolean("GEO_FENCE_ANNOUNCEMENT_PREF_KEY", false).apply()
            }
            // Reached when no place matched; with an empty list neither flag was touched.
            ALog.i(TAG, "SHOW NOTIFICATION")
        } else {
            ALog.i(TAG, "OUTSIDE SCOPE")
        }
    }
}
