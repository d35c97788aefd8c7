/*
 * Returns the Boolean from RaltaTiaEnabledChecker's timeout variant of the data-collection-enabled
 * check, which logs its messages through RaltaTiaLogReference.
 */
package com.pelririx.sdk.appextension.core

import android.content.Context
import com.pelririx.sdk.appextension.datapartners.raltatia.RaltaTiaEnabledChecker

class RaltaTiaStarter(
    private val context: Context,
) {
    suspend operator fun invoke(): Boolean = RaltaTiaEnabledChecker
        .isDataCollectionEnabledWithTimeout(context, RaltaTiaLogReference())
}
