/*
 * Wraps a SharedPreferences instance to read strings and write strings and booleans; prefs must be
 * assigned before any call.
 */
package com.pelririx.blocking

import android.content.SharedPreferences
import androidx.core.content.edit

class PreferencesManager {
    lateinit var prefs: SharedPreferences

    fun getString(key: String, defaultValue: String): String {
        // A stored null falls back to defaultValue, so callers always get a non-null string.
        return prefs.getString(key, defaultValue) ?: defaultValue
    }

    fun setString(key: String, value: String) {
        prefs.edit { putString(key, value) }
    }

    fun setBoolean(key: String, value: Boolean) {
        prefs.edit { putBoolean(key, value) }
    }

    class PreferencesConstants {
    }
}
