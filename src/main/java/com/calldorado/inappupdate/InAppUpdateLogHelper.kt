/*
 * Sends each named stats event at most once per app version. For every log point it keeps, in
 * private preferences, the version code last sent, so a newer version code lets the same event be
 * sent again.
 */
package com.calldorado.inappupdate

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import callid.name.announcer.CNAApplication
import com.pelririx.android.stats.CalldoradoStats

class InAppUpdateLogHelper(val context: CNAApplication, val versionCode: Long) {
    
    val prefs: SharedPreferences = context.getSharedPreferences(
        "IN_APP_UPDATE_PREFERENCES",
        Context.MODE_PRIVATE
    )

    fun logOnce(logPoint: String) {
        val currentValue = prefs.getLong(logPoint, 0)

        if(currentValue == versionCode) {
            return
        }
        Log.d("InAppUpdateLogHelper", "Log point: $logPoint was send")
        CalldoradoStats.dispatchCDOEvent(context, logPoint)
        prefs.edit()
            .putLong(logPoint, versionCode)
            .apply()
    }

    companion object
}
