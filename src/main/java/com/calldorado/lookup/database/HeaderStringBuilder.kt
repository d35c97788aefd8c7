/*
 * Joins the serial, device and package tags computed by DeviceParams, in that order, with no
 * separator.
 */
package com.calldorado.lookup.database

internal class HeaderStringBuilder(
    private val params: DeviceParams,
) : () -> String {
    override fun invoke(): String = DeviceParams.serialTag(params) + DeviceParams.deviceTag(params) + DeviceParams.packageTag(params)
}
