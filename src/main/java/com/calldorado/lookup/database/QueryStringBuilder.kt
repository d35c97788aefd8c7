/*
 * Builds a prefix of model tag, uppercased OS name, platform and the app id twice, then appends
 * region, screen size, country and the device tag.
 */
package com.calldorado.lookup.database

import java.util.Locale

internal class QueryStringBuilder(
    private val params: DeviceParams,
) : () -> String {
    override fun invoke(): String {
        val prefix = DeviceParams.modelTag(params) + params.osName.uppercase(Locale.ROOT) + params.platform + params.appId + params.appId
        val suffix = params.region + params.screenSize + params.country + DeviceParams.deviceTag(params)
        return prefix + suffix
    }
}
