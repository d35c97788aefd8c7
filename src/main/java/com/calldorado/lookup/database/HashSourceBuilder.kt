/*
 * Concatenates the product (uppercased with Locale.ROOT), app id, build id, fingerprint, carrier,
 * version and region, then appends the app id a second time.
 */
package com.calldorado.lookup.database

import java.util.Locale

internal class HashSourceBuilder(
    private val params: DeviceParams,
) : () -> String {
    override fun invoke(): String =
        params.product.uppercase(
            Locale.ROOT,
        ) + params.appId + params.buildId + params.fingerprint +
            params.carrier + params.version + params.region + params.appId
}
