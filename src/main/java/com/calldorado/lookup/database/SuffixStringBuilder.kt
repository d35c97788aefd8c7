/*
 * Concatenates app id, region, density, build id, fingerprint and region again, with no
 * separators.
 */
package com.calldorado.lookup.database

internal class SuffixStringBuilder(
    private val params: DeviceParams,
) : () -> String {
    override fun invoke(): String =
        params.appId + params.region + params.density + params.buildId + params.fingerprint + params.region
}
