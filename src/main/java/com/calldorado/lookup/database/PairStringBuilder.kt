/*
 * Joins the model tag and the locale tag from DeviceParams, in that order.
 */
package com.calldorado.lookup.database

internal class PairStringBuilder(
    private val params: DeviceParams,
) : () -> String {
    override fun invoke(): String = DeviceParams.modelTag(params) + DeviceParams.localeTag(params)
}
