/*
 * Deletes Outlogic data through OutlogicTracker's timeout variant, logging through
 * OutlogicLogReference, and returns that call's Boolean.
 */
package com.pelririx.sdk.appextension.core

import android.content.Context
import com.pelririx.sdk.appextension.datapartners.outlogic.OutlogicTracker

class OutlogicStarter(
    private val context: Context,
) {
    suspend operator fun invoke(): Boolean = OutlogicTracker
        .deleteDataWithTimeout(context, OutlogicLogReference())
}
