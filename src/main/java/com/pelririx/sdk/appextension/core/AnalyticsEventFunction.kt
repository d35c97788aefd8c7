/*
 * Forwards an event name and optional Bundle to LoggerHooks.onEvent, doing nothing when that hook
 * is unset.
 */
package com.pelririx.sdk.appextension.core

import android.os.Bundle

internal class AnalyticsEventFunction : Function2<String, Bundle?, Unit> {
    override fun invoke(name: String, params: Bundle?) {
        LoggerHooks.onEvent?.invoke(name, params)
    }
}
