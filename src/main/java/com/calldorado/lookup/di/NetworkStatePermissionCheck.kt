/*
 * A Boolean supplier that tells whether the container's context holds the network state permission
 * on each call.
 */
package com.calldorado.lookup.di

import com.calldorado.lookup.data2.AndroidCompat

internal class NetworkStatePermissionCheck(private val container: CallerIdController) : () -> Boolean {
    override fun invoke(): Boolean {
        return AndroidCompat.hasPermission(container.context, "android.permission.ACCESS_NETWORK_STATE")
    }
}
