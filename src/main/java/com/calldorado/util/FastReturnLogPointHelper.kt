/*
 * Classifies how soon after an ad click the user came back and reports the result as stats events.
 * The caller sets lastClickTime, clickPending and screenState when an ad is clicked, then calls
 * checkAccidentalClick on return. The check runs at most once per pending click because it clears
 * the flag first. The three millisecond bounds come from AdConfig.
 */
package com.calldorado.util

import android.content.Context
import com.pelririx.android.stats.CalldoradoStats
import com.pelririx.logging.sdk.ALog
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.AdConfig

class FastReturnLogPointHelper(
    private val context: Context,
    config: AdConfig,
) {
    var screenState = CalldoradoApplication.ScreenState.AFTERCALL_SCREEN
    var lastClickTime: Long = 0L
    var clickPending: Boolean = false

    private val maxAccidentalMs: Int = config.maxAccidentalMs
    private val minAccidentalMs: Int = config.minAccidentalMs
    private val accidentalThresholdMs: Int = config.accidentalThresholdMs

    fun checkAccidentalClick() {
        if (clickPending) {
            clickPending = false

            // Time since the ad click, measured once for all checks below
            val elapsed = System.currentTimeMillis() - lastClickTime

            // Both bounds are exclusive. With min 1000 and max 2000, a 1500 ms return hits this
            // branch and 500 ms hits the next. Exactly 1000, or anything of 2000 or more, is
            // logged as non accidental. The event names embed the configured bound.
            if (elapsed < maxAccidentalMs &&
                elapsed > minAccidentalMs
            ) {
                CalldoradoStats.dispatchCDOEvent(
                    context,
                    "aftercall_click_ad_accidental_$maxAccidentalMs",
                )
                if (screenState == CalldoradoApplication.ScreenState.AFTERCALL_SCREEN) {
                    CalldoradoStats.dispatchCDOEvent(
                        context,
                        "aftercall_click_sticky_ad_accidental_$maxAccidentalMs",
                    )
                }
                ALog.d("FastReturnLogPointHelper", "accidental click within 2000ms and above 1000ms")
            } else if (elapsed < minAccidentalMs) {
                ALog.d("FastReturnLogPointHelper", "accidental click within 1000ms")
                CalldoradoStats.dispatchCDOEvent(
                    context,
                    "aftercall_click_ad_accidental_$minAccidentalMs",
                )
                if (screenState == CalldoradoApplication.ScreenState.AFTERCALL_SCREEN) {
                    CalldoradoStats.dispatchCDOEvent(
                        context,
                        "aftercall_click_sticky_ad_accidental_$minAccidentalMs",
                    )
                }
            } else {
                ALog.d("FastReturnLogPointHelper", "non accidental click")
            }

            // This check is independent of the branches above, so one click can produce both a
            // bounded event and this one.
            if (elapsed < accidentalThresholdMs) {
                CalldoradoStats.dispatchCDOEvent(context, "aftercall_click_add_accidental")
                ALog.d("FastReturnLogPointHelper", "accidental click")
            } else {
                ALog.d("FastReturnLogPointHelper", "non accidental click")
            }
        }
    }
}
