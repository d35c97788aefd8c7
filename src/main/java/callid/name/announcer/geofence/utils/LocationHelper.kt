/*
 * Location utilities built on the Android Location API and Play services. isLocationInRange tests
 * whether a point lies within a circular radius. getCurrentLocation first asks the fused client
 * for its cached last location. If that is null or the lookup fails, requestFreshLocation
 * subscribes to high-accuracy updates and unsubscribes after the first fix. Results reach the
 * caller only through the supplied OnSuccessListener.
 */
package callid.name.announcer.geofence.utils

import android.Manifest
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.annotation.RequiresPermission
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.tasks.OnSuccessListener

object LocationHelper {

    fun isLocationInRange(
        centerLat: Double,
        centerLng: Double,
        testLat: Double,
        testLng: Double,
        radiusMeters: Int
    ): Boolean {
        val result = FloatArray(1)
        // distanceBetween writes the distance in meters into result[0], so a one-slot array is
        // enough.
        Location.distanceBetween(centerLat, centerLng, testLat, testLng, result)
        return result.firstOrNull()?.let {
            // The comparison is inclusive: with radiusMeters 100, a point 100.0 m away is in range
            // and one 100.5 m away is not.
            it <= radiusMeters
        } ?: false
    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    fun getCurrentLocation(context: Context, locationOnSuccessListener: OnSuccessListener<Location>) {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        // Without either permission nothing is requested, and the listener is never called.
        if (
            context.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) ||
            context.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            try {
                fusedLocationClient.lastLocation
                    .addOnSuccessListener { location: Location? ->
                        if (location != null) {
                            locationOnSuccessListener.onSuccess(location)
                        } else {
                            requestFreshLocation(
                                fusedLocationClient,
                                locationOnSuccessListener
                            )
                        }
                    }
                    .addOnFailureListener {
                        requestFreshLocation(fusedLocationClient, locationOnSuccessListener)
                    }
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    private fun requestFreshLocation(
        fusedLocationClient: FusedLocationProviderClient,
        locationOnSuccessListener: OnSuccessListener<Location>
    ) {
        // Asks for updates every 10 s, no faster than every 5 s, and waits for an accurate fix
        // before the first delivery.
        val locationRequest = LocationRequest.Builder(PRIORITY_HIGH_ACCURACY, 10_000L)
            .setMinUpdateIntervalMillis(5_000L)
            .setWaitForAccurateLocation(true)
            .build()

        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val freshLocation = locationResult.locations.firstOrNull()
                if (freshLocation != null) {
                    locationOnSuccessListener.onSuccess(freshLocation)
                    // Removing the callback after the first non-null fix makes this a one-shot
                    // request. Results with no locations keep the subscription alive.
                    fusedLocationClient.removeLocationUpdates(this)
                }
            }
        }

        try {
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

}
