/*
 * Tracks when location requests last ran and tears down active location updates. The last run time
 * is stored in private shared preferences. shouldRun compares that time with a threshold from
 * config, and the caller uses the result to decide whether to start. stopUpdates and
 * stopAfterDelay release the callback and handler thread and clear the running state that the same
 * instance holds.
 */
package unnamed

import android.content.Context
import android.os.HandlerThread
import com.google.android.gms.location.LocationServices
import com.pelmelix.m2sdk.logger.M2SDKLogger
import com.pelmelix.m2sdk.p1
import com.pelmelix.m2sdk.v1
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.delay

class LocationRequestManager(val context: Context) {

    /**
     * This store only persists lastRunTimeKey, which shouldRun reads.
     */
    val prefs = context.getSharedPreferences("pelmelix_LocationRequestPrefs", Context.MODE_PRIVATE)
    /**
     * Set back to false by stopUpdates whether or not teardown succeeds.
     */
    var running = false
    val locationClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * Both this and handlerThread are nulled by stopUpdates, so a second stop call does nothing.
     */
    var locationCallback: ConsentCallback? = null
    var handlerThread: HandlerThread? = null

    val lastRunTimeKey = "lastRunTime"

    val logger = M2SDKLogger.getLogger("LOCATION_REQUEST_MANAGER")

    private val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm:ss ", Locale.US)
    val config: v1 = p1.a()

    // Package exclusion lists
    private val excludedPartners = listOf(
        "callid.name.announcer",
        "com.ztnstudio.notepad",
        "info.myapp.allemailaccess",
        "com.caller.notes",
        "com.korrisoft.voice.recorder",
        "call.blacklist.blocker"
    )

    val excludedPublishers = listOf(
        "com.pelmelix.signaltracker",
        "com.pelmelix.sdk_integration",
        "com.wilysis.cellinfolite",
        "com.wilysis.cellinfo",
        "com.geekyouup.android.widgets.battery",
        "com.elvison.batterywidget",
        "com.universetoday.moon.free",
        "com.universetoday.moon.phases"
    )


    companion object {

        // Returns false while less than the configured interval has passed since the stored run
        // time. With no stored value the time defaults to 0, so elapsed equals the current epoch
        // millis and the check passes unless the threshold is larger than that.
        fun shouldRun(locationRequestManager: LocationRequestManager): Boolean {
            val lastRunMillis = locationRequestManager.prefs.getLong(locationRequestManager.lastRunTimeKey, 0)
            val currentTimeMillis = System.currentTimeMillis()
            val config = locationRequestManager.config
            val laspsedForOneHour =
                (currentTimeMillis - lastRunMillis) < config.r.a(config, v1.h0[6]).toInt()
            if (laspsedForOneHour) {
                locationRequestManager.logger.v("LocationRequestManager", "start() skipped: ran less than an hour ago")
                return false
            }
            return true
        }
    }


    /**
     * Exceptions from removing updates or quitting the thread are swallowed. The fields below are
     * reset even after such a failure.
     */
    fun stopUpdates() {
        try {
            locationCallback?.let { locationClient.removeLocationUpdates(it) }
            handlerThread?.quitSafely()
        } catch (_: Exception) { }
        locationCallback = null
        handlerThread = null
        running = false
    }

    /**
     * If the calling coroutine is cancelled during delay, CancellationException is thrown and
     * stopUpdates is never reached.
     */
    suspend fun stopAfterDelay(ms: Long) {
        delay(ms)
        stopUpdates()
        logger.v("LocationRequestManager", "Stopped location updates after $ms ms")
    }
}
