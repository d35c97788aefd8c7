package com.calldorado.lookup.carrier

import android.os.Build

/**
 * Whether TelephonyManager.requestCellInfoUpdate exists (API 29).
 */
object NetworkCheck : () -> Boolean {
    override fun invoke() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
