/*
 * Holds the in-app update rules read from the Firebase Remote Config key inapp_update, a JSON
 * object with two version ranges and a flexible retry interval. fromRemoteConfig parses and
 * validates it and returns null on any failure. The eligibility properties then compare the app's
 * own version code against each inclusive range.
 */
package com.calldorado.inappupdate

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonElement

data class InAppUpdateConfig(
    
    val versionCode: Long,
    
    val enableImmediate: Boolean,
    val immediateMinVersion: Long,
    val immediateMaxVersion: Long,

    val enableFlexible: Boolean,
    val flexibleMinVersion: Long,
    val flexibleMaxVersion: Long,
    val flexibleDurationHours: Int
) {
    
    /**
     * Inclusive on both ends: with versionCode 40, a range of 10 to 40 is eligible and a range of
     * 41 to 60 is not.
     */
    val isImmediateEligible: Boolean
        get() = enableImmediate && immediateMinVersion <= versionCode &&
                versionCode <= immediateMaxVersion

    val isFlexibleEligible: Boolean
        get() = enableFlexible && flexibleMinVersion <= versionCode &&
                versionCode <= flexibleMaxVersion

    /**
     * A value of 24 hours gives 24 × 3,600,000 = 86,400,000 milliseconds.
     */
    val flexibleIntervalMillis: Long
        get() = flexibleDurationHours.toLong() * 60 * 60 * 1000

    constructor(versionCode: Long, element: JsonElement): this(
        versionCode,
        element.asJsonObject["enableImmediate"].asBoolean,
        element.asJsonObject["immediateMinVersion"].asLong,
        element.asJsonObject["immediateMaxVersion"].asLong,
        element.asJsonObject["enableFlexible"].asBoolean,
        element.asJsonObject["flexibleMinVersion"].asLong,
        element.asJsonObject["flexibleMaxVersion"].asLong,
        element.asJsonObject["flexibleDurationHours"].asInt
    ) {
        if(enableImmediate && immediateMinVersion > immediateMaxVersion) throw Exception("Invalid version range.")
        if(enableFlexible && flexibleMinVersion > flexibleMaxVersion) throw Exception("Invalid version range.")
        // The immediate range must end at or before the point where the flexible one starts.
        // Immediate 10..40 with flexible 40..60 passes, and at version 40 checkUpdate picks
        // immediate.
        if(enableImmediate && enableFlexible && immediateMaxVersion > flexibleMinVersion) {
            throw Exception("Invalid version range.")
        }
    }

    companion object {
        fun fromRemoteConfig(versionCode: Long): InAppUpdateConfig? {
            try {
                val remoteConfigService = FirebaseRemoteConfig.getInstance()
                val value = remoteConfigService.getValue("inapp_update")

                val string = value.asString()

                val json = Gson().fromJson(string, JsonElement::class.java) ?: return null

                return InAppUpdateConfig(versionCode, json)
            } catch (e: Exception) {
                Log.d("InAppUpdateConfig", "Failed getting Firebase config: ${e.message}")

                return null
            }
        }
    }
}
