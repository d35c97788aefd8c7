/*
 * A Boolean supplier that tells whether the container's context holds the fine location
 * permission, checked again on each call.
 */
package com.calldorado.lookup.di

import com.calldorado.lookup.data2.AndroidCompat

internal class FineLocationPermissionCheck(private val container: CallerIdController) : () -> Boolean {
    override fun invoke(): Boolean {
        return AndroidCompat.hasPermission(container.context, "android.permission.ACCESS_FINE_LOCATION")
    }
}
