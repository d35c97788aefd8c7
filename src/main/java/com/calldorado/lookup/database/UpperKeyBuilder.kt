/*
 * Concatenates the manufacturer uppercased with Locale.ROOT, then platform, SDK version, region
 * and version.
 */
package com.calldorado.lookup.database

import java.util.Locale

internal class UpperKeyBuilder(
    private val params: DeviceParams,
) : () -> String {
    override fun invoke(): String =
        params.manufacturer.uppercase(
            Locale.ROOT,
        ) + params.platform + params.sdkVersion + params.region + params.version
}
