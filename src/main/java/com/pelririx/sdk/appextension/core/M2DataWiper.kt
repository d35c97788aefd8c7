/*
 * Asks M2SDK to wipe and forget data for the given context, logs the wipe, and reports true
 * without checking any outcome.
 */
package com.pelririx.sdk.appextension.core

import android.content.Context
import com.pelmelix.m2sdk.external.M2SDK

internal class M2DataWiper(private val context: Context) {
    suspend operator fun invoke(): Boolean {
        val log = M2LogFunction()
        M2SDK.requestDataWipeAndForget(context)
        log("M2 tracking: Data deleted")
        return true
    }
}
