/*
 * Returns the Boolean from UserDataClearer.clearUserDataWithTimeout for the stored context, with
 * ObraZoLogFunction as its logger.
 */
package com.pelririx.sdk.appextension.core

import android.content.Context
import com.pelririx.sdk.appextension.datapartners.obrazo.UserDataClearer

internal class ObraZoStarter2(private val context: Context) {

    suspend operator fun invoke(): Boolean =
        UserDataClearer.clearUserDataWithTimeout(context, ObraZoLogFunction())
}
