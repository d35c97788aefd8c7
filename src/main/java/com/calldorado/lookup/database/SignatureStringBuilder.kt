/*
 * Concatenates the uppercased platform, product, version, seed and country, then region and SDK
 * version, with no separators.
 */
package com.calldorado.lookup.database

import java.util.Locale

internal class SignatureStringBuilder(
    private val params: DeviceParams,
) : () -> String {
    override fun invoke(): String {
        val head = params.platform.uppercase(Locale.ROOT) + params.product + params.version + params.seed + params.country
        val tail = params.region + params.sdkVersion
        return head + tail
    }
}
