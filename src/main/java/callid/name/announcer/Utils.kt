package callid.name.announcer

import android.content.Context
import android.os.PowerManager
import java.util.Calendar

object Utils {
    /**
     * True when the time in millis falls on today's date; -1 (never stored) never does.
     */
    fun isSameDay(timeMillis: Long): Boolean {
        if (timeMillis < 0) return false
        val then = Calendar.getInstance().apply { timeInMillis = timeMillis }
        val now = Calendar.getInstance()
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * True while battery optimisation applies to the app, so it may be stopped in the background.
     */
    fun isBatteryRestricted(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return !powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }
}

/**
 * Width of the screen in pixels.
 */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels
