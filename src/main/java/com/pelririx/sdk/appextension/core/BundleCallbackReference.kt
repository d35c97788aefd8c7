/*
 * Passes the string and optional Bundle to LoggerHooks.onEvent, and does nothing while that hook
 * is null.
 */
package com.pelririx.sdk.appextension.core

import android.os.Bundle

class BundleCallbackReference : (String, Bundle?) -> Unit {
    override fun invoke(p1: String, p2: Bundle?) {
        LoggerHooks.onEvent?.invoke(p1, p2)
    }
}
