/*
 * Provides three queries: a country code with a debug override, a boolean system property read by
 * reflection, and whether the app holds the SMS role.
 */
@file:JvmName("KUtilsKt")

package com.calldorado.util

import android.app.role.RoleManager
import android.content.Context
import android.telephony.TelephonyManager
import com.calldorado.CalldoradoApplication
import java.util.Locale
import unnamed.DebugSettings

fun Context.getCountryCode(): String {
    val debugSettings: DebugSettings = CalldoradoApplication.getInstance(this).configs.debugConfig
    // The debug country code wins only when this preference (defaulting to qwcbEnabled) is true
    // and the code is non-empty. Otherwise the network country ISO is used, lowercased, with an
    // empty result on null or error.
    if (debugSettings.unsecPrefs.getBoolean("cfgQWCB", debugSettings.qwcbEnabled)) {
        if (CalldoradoApplication.getInstance(this).configs.debugConfig.countryCode.isNotEmpty()) {
            return CalldoradoApplication.getInstance(this).configs.debugConfig.countryCode
        }
    }
    try {
        val tmgr =
            applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

        tmgr?.networkCountryIso?.apply {
            return lowercase(Locale.ROOT)
        }
    } catch (e: Exception) {
    }
    return ""
}

fun getSystemPropertyBoolean(key: String?): Boolean {
    var value: String? = null

    try {
        val c = Class.forName("android.os.SystemProperties")
        value = c.getMethod("get", String::class.java).invoke(null, key) as String
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // A null value, or any text other than true ignoring case, yields false.
    return value.toBoolean()
}


fun isSmsRoleHeld(context: Context): Boolean {
    return try {
        // Any exception here, including a null service failing the non-null cast, is printed and
        // turned into false.
        val roleManager = context.getSystemService(Context.ROLE_SERVICE) as RoleManager
        roleManager.isRoleHeld(android.app.role.RoleManager.ROLE_SMS)
    } catch (e: Exception) {
        println("Error using RoleManager: ${e.message}")
        false
    }
}
