package com.pelririx.sdk.appextension.datapartners.outlogic

import android.content.Context
import kotlinx.coroutines.withTimeoutOrNull

suspend fun checkSdkActive(
    logArgs: (String) -> Unit,
    trackEvent: (String) -> Unit,
    applicationContext: Context,
    isEligible: Boolean,
) {
    // Waits at most 5 s; a completed signal yields Unit, so null means a timeout.
    val initialized = withTimeoutOrNull(5_000L) { OutlogicTracker.initSignal.await() }
    if (initialized != null) {
        logArgs("Outlogic SDK active check: initialized")
        trackEvent("dau_outlogic_active")
    } else {
        logArgs("Outlogic SDK active check: not initialized")
        trackEvent("dau_outlogic_inactive")
        // Starts tracking with conditions accepted, using isEligible as data-collection consent.
        OutlogicTracker.startTracking(applicationContext, true, isEligible) { logArgs(it) }
    }
}
