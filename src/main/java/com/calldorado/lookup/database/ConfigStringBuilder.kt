/*
 * Builds one string from device parameters: a prefix of the serial and device tag, followed by a
 * suffix of region tag, uppercased OS name, model, carrier, region, screen size and country.
 */
package com.calldorado.lookup.database

import java.util.Locale

internal class ConfigStringBuilder(
    private val params: DeviceParams,
) : () -> String {
    override fun invoke(): String {
        val prefix = "${params.serial}${DeviceParams.deviceTag(params)}"
        // Uppercasing with Locale.ROOT gives the same result whatever the device locale is.
        val suffix =
            "${DeviceParams.regionTag(params)}${params.osName.uppercase(Locale.ROOT)}" +
                "${params.modelName}" +
                "${params.carrier}" +
                "${params.region}" +
                "${params.screenSize}" +
                "${params.country}"
        return prefix + suffix
    }
}
