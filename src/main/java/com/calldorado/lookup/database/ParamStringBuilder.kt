/*
 * Concatenates app id, region, hardware, platform, region again, SDK version and country, in that
 * order, with no separators.
 */
package com.calldorado.lookup.database

class ParamStringBuilder(
    private val params: DeviceParams,
) : () -> String {
    override fun invoke(): String {
        val head = params.appId + params.region + params.hardware + params.platform + params.region
        val tail = params.sdkVersion + params.country
        return head + tail
    }
}
