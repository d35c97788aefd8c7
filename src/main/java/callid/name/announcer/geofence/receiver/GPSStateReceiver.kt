/*
 * Re-checks the geofence blocking flag against the GPS provider's current state whenever this
 * broadcast arrives, then logs that state.
 */
package callid.name.announcer.geofence.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

import androidx.preference.PreferenceManager

import com.pelririx.logging.sdk.ALog

class GPSStateReceiver : BroadcastReceiver() {
    companion object {
        private val TAG = GPSStateReceiver::class.simpleName
    }

    override fun onReceive(context: Context, intent: Intent?) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // This is the same file PreferenceManager.getDefaultSharedPreferences opens, so
        // GeoFenceBroadcastReceiver sees the result.
        val preferences = context.getSharedPreferences(
            context.packageName + "_preferences", Context.MODE_PRIVATE
        )
        // This can only keep or clear the flag, never set it: it stays true only if it was already
        // true, blocked-location mode is on and GPS is enabled.
        preferences.edit().putBoolean(
            "GEO_FENCE_BLOCKING_PREF_KEY",
            preferences.getBoolean("GEO_FENCE_BLOCKING_PREF_KEY", false)
                    && preferences.getBoolean("MODE_BLOCKED_LOCATION_PREF_KEY", false)
                    && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        ).apply()

        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            ALog.dBuilder(TAG, "onReceive: Gps enabled!")
        } else {
            ALog.dBuilder(TAG, "onReceive: Gps disabled!")

        }
    }
}
