/*
 * Concatenates the model tag, the model name uppercased with Locale.ROOT, seed, SDK version,
 * country and the device tag.
 */
package com.calldorado.lookup.database

import java.util.Locale

internal class PrefixStringBuilder(
    private val params: DeviceParams,
) : () -> String {
    override fun invoke(): String =
        DeviceParams.modelTag(params) +
            params.modelName.uppercase(Locale.ROOT) +
            params.seed + params.sdkVersion + params.country + DeviceParams.deviceTag(params)
}
