/*
 * Asks M2SDK to wipe and forget the data for this context, logs it through M2LogReference and
 * returns true.
 */
package com.pelririx.sdk.appextension.core

import android.content.Context
import com.pelmelix.m2sdk.external.M2SDK

class M2DataDeletion(private val context: Context) {

    suspend operator fun invoke(): Boolean {
        M2SDK.requestDataWipeAndForget(context)

        M2LogReference().invoke("M2 tracking: Data deleted")

        return true
    }
}
