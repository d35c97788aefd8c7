/*
 * A Boolean supplier that tells whether the container's context holds the read phone state
 * permission.
 */
package com.calldorado.lookup.di

import com.calldorado.lookup.data2.AndroidCompat

internal class ReadPhoneStatePermissionCheck(private val container: CallerIdController) : () -> Boolean {
    override fun invoke() = AndroidCompat.hasPermission(container.context, "android.permission.READ_PHONE_STATE")
}
