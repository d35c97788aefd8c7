package unnamed

import android.content.Context
import com.pelririx.android.stats.CalldoradoStats
import com.pelririx.logging.sdk.ALog
import com.calldorado.configs.CommunicationConfig
import com.calldorado.util.IntentUtil
import java.util.Calendar

/**
 * Each report is sent at most once per period by comparing the current time with a timestamp saved
 * in config; nothing is sent when the period is unchanged.
 */
object ActiveUsersTracker {
    /*
    Helper function for tracking the number of active users.
    Works as follows:
    If the DAU event has not been sent on the current day of the year, send DAU.
    If the MAU event has never been sent or was sent in another month or year, send MAU.

    Else, do nothing.
     */
    fun reportActiveUsers(context: Context, config: CommunicationConfig) {
        val latestDauReportedtimestamp = config.latestDauReportedTimestamp

        val lastDauCalendar = Calendar.getInstance().apply {
            timeInMillis = latestDauReportedtimestamp
        }
        val calendar = Calendar.getInstance()
        if (latestDauReportedtimestamp == 0L || calendar.get(Calendar.DAY_OF_YEAR) != lastDauCalendar.get(Calendar.DAY_OF_YEAR) || calendar.get(Calendar.YEAR) != lastDauCalendar.get(Calendar.YEAR)) {
            // Previous DAU LOG was in another day
            config.latestDauReportedTimestamp = calendar.timeInMillis
            config.saveValue(
                "latestDauReportedtimestamp",
                config.latestDauReportedTimestamp,
                true,
                false
            )
            IntentUtil.sendEvent(
                context,
                "active_users_cdo",
                "active_users_reported_once_a_day",
                null
            )
            CalldoradoStats.dispatchCDOEvent(
                context,
                "ActiveUsers",
                true
            )

        }
        // Check if mau has been reported
        val latestMauReportedTimestamp = config.latestMauReportedTimestamp
        val latestCalendar = Calendar.getInstance()
        val lastMauCalendar = Calendar.getInstance().apply { timeInMillis = latestMauReportedTimestamp }
        // If month has changed since last log
        if (latestMauReportedTimestamp == 0L ||
            lastMauCalendar[Calendar.MONTH] != latestCalendar[Calendar.MONTH] ||
            lastMauCalendar[Calendar.YEAR] != latestCalendar[Calendar.YEAR]) {
            config.latestMauReportedTimestamp = System.currentTimeMillis()
            config.saveValue("latestMauReportedTimestamp", config.latestMauReportedTimestamp, true, false)
            CalldoradoStats.dispatchCDOEvent(
                context,
                "MonthlyActiveUsers",
                true
            )

        }
    }

    /**
     * Tracks separately from reportActiveUsers, with its own stored keys and event names, so both
     * report independently. Here the event is dispatched before the stamp is saved.
     */
    fun reportLegacyActiveUsers(context: Context, config: CommunicationConfig) {
        val dauNow = Calendar.getInstance()
        val lastDau = Calendar.getInstance()

        ALog.d("CommunicationConfig", "returning lastDau: " + config.lastDauTimestamp)

        lastDau.timeInMillis = config.lastDauTimestamp

        // If day has changed since last log
        if (config.lastDauTimestamp == 0L || lastDau[Calendar.DAY_OF_MONTH] != dauNow[Calendar.DAY_OF_MONTH] || lastDau[Calendar.MONTH] != dauNow[Calendar.MONTH] || lastDau[Calendar.YEAR] != dauNow[Calendar.YEAR]) {
            CalldoradoStats.dispatchCDOEvent(
                context,
                "ActiveUsersOld",
                true
            )
            val nowTimestamp = dauNow.timeInMillis
            ALog.d("CommunicationConfig", "Saving Dau: $nowTimestamp")
            config.lastDauTimestamp = nowTimestamp
            config.saveValue("lastDauTs", nowTimestamp, true, false)
        }


        val nowMau = Calendar.getInstance()
        val lastMau = Calendar.getInstance().apply { timeInMillis = config.lastMauTimestamp }

        // If month has changed since last log
        if (config.lastMauTimestamp == 0L || lastMau[Calendar.MONTH] != nowMau[Calendar.MONTH] || lastMau[Calendar.YEAR] != nowMau[Calendar.YEAR]) {
            CalldoradoStats.dispatchCDOEvent(
                context,
                "MonthlyActiveUsersOld",
                true
            )
            config.lastMauTimestamp = nowMau.timeInMillis
            config.saveValue("lastMauTs", config.lastMauTimestamp, true, false)
        }
    }
}
