/*
 * Returns the Boolean from RaltaTiaEnabledChecker.isDataCollectionEnabledWithTimeout for the
 * stored context, with RaltaTiaLogFunction as its logger.
 */
package com.pelririx.sdk.appextension.core

import android.content.Context
import com.pelririx.sdk.appextension.datapartners.raltatia.RaltaTiaEnabledChecker

internal class RaltaTiaStarter2(private val context: Context) {

    suspend operator fun invoke(): Boolean =
        RaltaTiaEnabledChecker.isDataCollectionEnabledWithTimeout(context, RaltaTiaLogFunction())
}
