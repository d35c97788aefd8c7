package com.pelmelix.m2sdk.logger

import android.util.Log

/**
 * The M2 SDK's logger for one area of the SDK; messages go to logcat under the area's name.
 */
class M2SDKLogger private constructor(private val area: String) {

    fun v(tag: String, message: String) {
        Log.v(area, "$tag: $message")
    }

    companion object {
        fun getLogger(area: String) = M2SDKLogger(area)
    }
}
