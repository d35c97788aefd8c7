/*
 * Returns the Boolean from OutlogicTracker.deleteDataWithTimeout for the stored context, with
 * OutlogicLogFunction as its logger.
 */
package com.pelririx.sdk.appextension.core

import android.content.Context
import com.pelririx.sdk.appextension.datapartners.outlogic.OutlogicTracker

internal class OutlogicStarter2(private val context: Context) {

    suspend operator fun invoke(): Boolean =
        OutlogicTracker.deleteDataWithTimeout(context, OutlogicLogFunction())
}
