/*
 * A Boolean supplier that tells whether the container's context holds the Wi-Fi state permission.
 */
package com.calldorado.lookup.di

import com.calldorado.lookup.data2.AndroidCompat

internal class WifiStatePermissionCheck(private val container: CallerIdController) : () -> Boolean {
    override fun invoke() = AndroidCompat.hasPermission(container.context, "android.permission.ACCESS_WIFI_STATE")
}
