/*
 * Joins the brand, device and package tags from DeviceParams, in that order.
 */
package com.calldorado.lookup.database

internal class TripleStringBuilder(
    private val params: DeviceParams,
) : () -> String {
    override fun invoke(): String = DeviceParams.brandTag(params) + DeviceParams.deviceTag(params) + DeviceParams.packageTag(params)
}
