/*
 * Gathers the app's geofence work in one singleton. It turns coordinates into readable addresses,
 * either through the platform Geocoder or the Google Geocoding web API. It registers and removes
 * circular geofences with Google Play location services, and it keeps picked places, flags and
 * silent time windows in SharedPreferences as JSON or booleans. A picked point becomes a Candidate
 * in addNewLocationCallBack; createGeoFence then registers it, and transitions for it reach
 * GeoFenceBroadcastReceiver through one cached PendingIntent that every registration shares.
 * Incoming calls can be ended while the phone rings, and time windows are checked against a
 * minute-of-day value the caller passes in.
 */
package callid.name.announcer.geofence.receiver

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.telecom.TelecomManager
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat
import androidx.core.content.edit

import callid.name.announcer.geofence.model.findPlace.Candidate
import callid.name.announcer.geofence.model.findPlace.Geometry
import callid.name.announcer.geofence.model.findPlace.Location
import callid.name.announcer.geofence.utils.hasPermission

import com.pelririx.logging.sdk.ALog
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.lang.reflect.Type
import java.util.Locale

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers

import okhttp3.OkHttpClient

object GeoFenceHelper {
    // in meters
    const val GEO_FENCE_RADIUS_IN_METERS = 100

    /**
     * Keys into the SharedPreferences instance each caller passes in; the two private keys are
     * only read and written by the helpers in this object.
     */
    const val GEO_FENCE_INCLUDED_BEFORE = "GEO_FENCE_INCLUDED_BEFORE"
    const val USER_UPDATE_DIALOG = "USER_UPDATE_DIALOG"
    const val GEO_FENCE_ANNOUNCEMENT_PREF_KEY = "GEO_FENCE_ANNOUNCEMENT_PREF_KEY"
    const val GEO_FENCE_BLOCKING_PREF_KEY = "GEO_FENCE_BLOCKING_PREF_KEY"
    const val SILENT_LOCATION_PREF_KEY = "MODE_SILENT_LOCATION_PREF_KEY"
    const val BLOCKED_LOCATION_PREF_KEY = "MODE_BLOCKED_LOCATION_PREF_KEY"
    private const val LOCATION_PREF_KEY = "PICKED_LOCATIONS_PREF_KEY"
    private const val SILENT_TIME_WINDOWS_PREF_KEY = "SILENT_TIME_WINDOWS_PREF_KEY"

    private const val TAG = "GeoFenceHelper"
    /**
     * Passed to setExpirationDuration, so location services drop each fence 86,400,000 ms (24
     * hours) after it is added, and it stops firing unless it is registered again.
     */
    const val GEO_FENCE_DWELL_EXPIRE = (24 * 60 * 60 * 1000).toLong() // 24 hours -> in milliseconds

    /**
     * Created on first use and then reused for every addGeofences call, so all fences report to
     * the same broadcast target, built from the Context of that first call.
     */
    private var mGeoFencePendingIntent: PendingIntent? = null
    private const val GEOCODING_API_URL = "https://maps.googleapis.com/maps/api/geocode/json?latlng="
    /**
     * One client serves every geocoding request, so its connection pool is shared between calls.
     */
    private val httpClient = OkHttpClient()

    /**
     * Both bounds are minutes since midnight; a start later than the end means the window wraps
     * past midnight, and equal bounds never match (see isInWindow).
     */
    data class TimeWindow(
        val id: String,
        val startMinute: Int, // e.g. 22*60+0 = 22:00
        val endMinute: Int,   // e.g. 7*60+0 = 07:00
        val enabled: Boolean
    )

    /**
     * Result of naming a picked point: Success carries the built Candidate, Error a message.
     */
    sealed class GeoFenceCallbackResult {
        data class Success(val candidate: Candidate?) : GeoFenceCallbackResult()
        data class Error(val errorMsg: String) : GeoFenceCallbackResult()
    }

    /**
     * Names a picked point by its Google API address; without one there is nothing to save.
     */
    suspend fun addNewLocationCallBack(latitude: Double, longitude: Double): GeoFenceCallbackResult {
        // The key comes from Firebase Remote Config; if it is empty, getAddressFromGoogleApi
        // returns an empty string and this call ends in Error.
        val mapsApiCna = FirebaseRemoteConfig.getInstance().getString("maps_api_key_cna")
        val address = getAddressFromGoogleApi(LatLng(latitude, longitude), mapsApiCna)
        if (address.isEmpty()) return GeoFenceCallbackResult.Error("Address not found")
        // The address is passed as both the first and the last Candidate argument, with the picked
        // coordinates wrapped as Geometry(Location(lat, lng)).
        return GeoFenceCallbackResult.Success(Candidate(address, Geometry(Location(latitude, longitude)), address))
    }

    /**
     * Reverse-geocodes one point with the platform Geocoder, asking for at most one result. The
     * coroutine resumes with a formatted address, with the "lat lng" fallback when nothing is
     * found, or with an empty string when the geocoder reports an error or throws IOException.
     */
    suspend fun getAddress(context: Context, latLng: LatLng): String = suspendCoroutine { continuation ->
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            // From API 33 the listener overload is used, and the coroutine stays suspended until
            // one of its callbacks fires; older versions block the calling thread inside the
            // deprecated overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(
                    latLng.latitude, latLng.longitude, 1,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            continuation.resume(getAddress(latLng, addresses))
                        }

                        override fun onError(errorMessage: String?) {
                            continuation.resume("")
                        }
                    }
                )
            } else {
                @Suppress("DEPRECATION")
                val addresses: List<Address>? =
                    geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                continuation.resume(getAddress(latLng, addresses))
            }
        } catch (e: IOException) {
            e.printStackTrace()
            continuation.resume("")
        }
    }

    /**
     * Joins the first address's house number, street, locality, postal code, sub-admin area and
     * admin area with single spaces, skipping null parts. Example: number "12", street "Main St",
     * locality "Town" and nothing else gives "12 Main St Town " with a trailing space, because
     * only adminArea is appended without one. With a null or empty list it returns the raw
     * coordinates, e.g. "40.0 -74.0".
     */
    internal fun getAddress(latLng: LatLng, addresses: List<Address>?): String {
        if (addresses == null || addresses.isEmpty())
            return "${latLng.latitude} ${latLng.longitude}"
        var cityName =
            if (addresses[0].subThoroughfare != null) {
                addresses[0].subThoroughfare + " "
            } else ""

        cityName = if (addresses[0].thoroughfare != null) {
            cityName + addresses[0].thoroughfare + " "
        } else {
            cityName
        }
        cityName = if (addresses[0].locality != null) {
            cityName + addresses[0].locality + " "
        } else {
            cityName
        }
        cityName = if (addresses[0].postalCode != null) {
            cityName + addresses[0].postalCode + " "
        } else {
            cityName
        }
        cityName = if (addresses[0].subAdminArea != null) {
            cityName + addresses[0].subAdminArea + " "
        } else {
            cityName
        }
        if (addresses[0].adminArea != null) {
            cityName = cityName + addresses[0].adminArea
        }
        return cityName
    }

    /**
     * The id must match the request id the fence was registered with, which createGeoFence takes
     * from candidate.id.
     */
    fun removeGeoFence(context: Context, locationId: String) {
        LocationServices.getGeofencingClient(context).removeGeofences(listOf(locationId))
    }

    /**
     * FLAG_UPDATE_CURRENT refreshes extras on an existing matching intent, and FLAG_MUTABLE lets
     * location services add the transition details when it delivers the broadcast.
     */
    private fun getGeoFencePendingIntent(context: Context): PendingIntent? {
        val intent = Intent(context, GeoFenceBroadcastReceiver::class.java)
        if (mGeoFencePendingIntent == null) {
            mGeoFencePendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
        }
        return mGeoFencePendingIntent
    }

    /**
     * Builds a request for one circle of GEO_FENCE_RADIUS_IN_METERS (100 m) that fires on both
     * entering and leaving. INITIAL_TRIGGER_ENTER makes it fire at once if the device is already
     * inside when the fence is added.
     */
    private fun getGeoFenceRequest(key: String, latitude: Double, longitude: Double): GeofencingRequest? {
        val geofence =
            Geofence.Builder()
                .setRequestId(key)
                .setCircularRegion(
                    latitude,
                    longitude,
                    GEO_FENCE_RADIUS_IN_METERS.toFloat()
                )
                .setExpirationDuration(GEO_FENCE_DWELL_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
                .build()

        val builder = GeofencingRequest.Builder()
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
        builder.addGeofence(geofence)
        return builder.build()
    }

    /**
     * These boolean flags read as false until the key has been written.
     */
    fun isGeoFenceIncludedBefore(mSharedPreferences: SharedPreferences): Boolean {
        return mSharedPreferences.getBoolean(GEO_FENCE_INCLUDED_BEFORE, false)
    }

    fun putGeoFenceIncludedBefore(mSharedPreferences: SharedPreferences, value: Boolean) {
        mSharedPreferences.edit { putBoolean(GEO_FENCE_INCLUDED_BEFORE, value) }
    }

    fun shouldShowUpdateDialog(mSharedPreferences: SharedPreferences): Boolean {
        return mSharedPreferences.getBoolean(USER_UPDATE_DIALOG, false)
    }

    fun putShowUpdateDialog(mSharedPreferences: SharedPreferences, value: Boolean) {
        mSharedPreferences.edit { putBoolean(USER_UPDATE_DIALOG, value) }
    }

    /**
     * Reads the saved Candidate list from JSON, defaulting to "[]" so a first run yields an empty
     * list. Each save overwrites the whole list, so changes must start from a loaded copy to keep
     * earlier entries.
     */
    fun loadPreSavedLocations(mSharedPreferences: SharedPreferences): ArrayList<Candidate> {
        val listType: Type = object : TypeToken<ArrayList<Candidate?>?>() {}.type
        return Gson().fromJson(
            mSharedPreferences.getString(LOCATION_PREF_KEY, "[]"),
            listType
        )
    }

    fun updatePreSavedLocations(
        mSharedPreferences: SharedPreferences,
        mItems: ArrayList<Candidate>
    ) {
        val listType: Type = object : TypeToken<java.util.ArrayList<Candidate?>?>() {}.type
        val jsonString: String = Gson().toJson(mItems, listType)
        // apply updates the in-memory value at once and writes to disk in the background.
        mSharedPreferences.edit().putString(LOCATION_PREF_KEY, jsonString).apply()
    }

    /**
     * Registers the fence only when fine location is granted and otherwise returns without a
     * trace. The candidate id becomes the fence request id, so a null id throws here. Success or
     * failure is only logged.
     */
    fun createGeoFence(context: Context, candidate: Candidate) {
        val geofencingClient: GeofencingClient = LocationServices.getGeofencingClient(context)
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            geofencingClient
                .addGeofences(
                    getGeoFenceRequest(
                        candidate.id!!,
                        candidate.geometry.location.lat,
                        candidate.geometry.location.lng
                    )!!,
                    getGeoFencePendingIntent(context)!!
                )
                .addOnSuccessListener { _: Void? ->
                    ALog.d(TAG, " created successfully! ")
                }
                .addOnFailureListener { _: Exception -> ALog.d(TAG, " creation failed! ") }
        }
    }

    /**
     * Acts only while the phone is ringing and both the phone-state and call permissions are held.
     * The incoming number read from the intent is logged, and it may be null; the call is then
     * ended.
     */
    fun blockAllCallsMode(context: Context, intent: Intent) {
        if (context.hasPermission(android.Manifest.permission.READ_PHONE_STATE) &&
            context.hasPermission(android.Manifest.permission.CALL_PHONE)
        ) {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (telephonyManager.callState == TelephonyManager.CALL_STATE_RINGING) {
                val incomingNumber: String? = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                ALog.d(TAG, "Incoming number: $incomingNumber")
                breakCallPieAndHigher(context)
            }
        }
    }

    /**
     * Looks up endCall on TelecomManager by name at runtime and invokes it. Any exception thrown
     * while finding or calling the method is caught and logged, and the call is left as it was.
     */
    private fun breakCallPieAndHigher(context: Context) {
        ALog.d(TAG, "Trying to break call for Pie and higher with TELECOM Manager.")
        val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        try {
            val method = telecomManager.javaClass.getMethod("endCall")
            method.invoke(telecomManager)
            ALog.d(TAG, "Invoked 'endCall' on TelecomManager.")
        } catch (t: Exception) {
            ALog.e(TAG, "Could not end call. Check stdout for more info.")
            t.printStackTrace()
        }
    }

    /**
     * Uses Google Geocoding API to get address from coordinates.
     * Returns an empty string when no key is given or the lookup fails.
     */
    suspend fun getAddressFromGoogleApi(latLng: LatLng, apiKey: String): String {
        // An empty key returns at once, with no network call.
        if (apiKey.isEmpty()) return ""
        // The blocking OkHttp call runs on the IO dispatcher, so a caller on the main thread is
        // not blocked.
        return kotlinx.coroutines.withContext(Dispatchers.IO) {
            try {
                val url = "${GEOCODING_API_URL}${latLng.latitude},${latLng.longitude}&key=$apiKey"
                val request = okhttp3.Request.Builder()
                    .url(url)
                    .build()
                val response = httpClient.newCall(request).execute()
                // use closes the response even if reading the body throws. A missing body becomes
                // "", which then fails JSON parsing and lands in the catch block.
                val body = response.use { it.body?.string() ?: "" }
                val json = org.json.JSONObject(body)
                val status = json.optString("status")
                // Only status "OK" with at least one result yields an address, taken as the first
                // result's formatted_address. Any other status is logged and gives "".
                if (status == "OK") {
                    val results = json.getJSONArray("results")
                    if (results.length() > 0) {
                        val formattedAddress = results
                            .getJSONObject(0)
                            .getString("formatted_address")
                        formattedAddress
                    } else {
                        ""
                    }
                } else {
                    ALog.w(TAG, "Geocoding API returned status: $status")
                    ""
                }
            } catch (e: Exception) {
                ALog.e(TAG, "Geocoding API error: $e")
                ""
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Time window storage
    // ---------------------------------------------------------------------------------------------

    fun loadTimeWindows(prefs: SharedPreferences): ArrayList<TimeWindow> {
        // The trailing elvis covers Gson returning null when the stored string is empty or "null".
        val listType: Type = object : TypeToken<ArrayList<TimeWindow>>() {}.type
        return Gson().fromJson(
            prefs.getString(SILENT_TIME_WINDOWS_PREF_KEY, "[]"),
            listType
        ) ?: arrayListOf()
    }

    fun saveTimeWindows(prefs: SharedPreferences, windows: List<TimeWindow>) {
        prefs.edit().putString(SILENT_TIME_WINDOWS_PREF_KEY, Gson().toJson(windows)).apply()
    }

    /**
     * Disabled windows are skipped, and true is returned as soon as one enabled window contains
     * nowMinuteOfDay.
     */
    fun isInsideAnyActiveTimeWindow(prefs: SharedPreferences, nowMinuteOfDay: Int): Boolean {
        val windows = loadTimeWindows(prefs)
        if (windows.isEmpty()) return false
        return windows.any { w ->
            w.enabled && isInWindow(w.startMinute, w.endMinute, nowMinuteOfDay)
        }
    }

    /**
     * The start is inclusive and the end exclusive. Example: 22:00 to 07:00 is start 1320, end
     * 420. At 23:30 (1410) now >= start holds, and at 06:59 (419) now < end holds, but at 07:00
     * (420) neither does, so it returns false. Equal bounds count as an empty window, not a full
     * day.
     */
    private fun isInWindow(start: Int, end: Int, now: Int): Boolean {
        return when {
            start == end -> false
            start < end -> now in start until end
            else -> now >= start || now < end
        }
    }
}
