package com.calldorado.inappupdate

import android.content.Context
import android.content.SharedPreferences

/**
 * When the user last declined a flexible update; it holds back the next flexible prompt and the
 * reminder notification of that day.
 */
class InAppUpdatePreferences(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences(
        "IN_APP_UPDATE_PREFERENCES",
        Context.MODE_PRIVATE
    )

    var lastDisplayedTime: Long
        get() = prefs.getLong("last_displayed_time", 0L)
        set(value) = prefs.edit().putLong("last_displayed_time", value).apply()

    fun getLastDate(): Long = lastDisplayedTime
}
