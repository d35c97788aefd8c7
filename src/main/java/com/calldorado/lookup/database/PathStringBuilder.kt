/*
 * Concatenates manufacturer, model name, platform, SDK version and package name, then appends the
 * device tag and the SDK version a second time.
 */
package com.calldorado.lookup.database

internal class PathStringBuilder(
    private val params: DeviceParams,
) : () -> String {
    override fun invoke(): String {
        val firstPart = params.manufacturer + params.modelName + params.platform + params.sdkVersion + params.packageName
        val secondPart = DeviceParams.deviceTag(params) + params.sdkVersion
        return firstPart + secondPart
    }
}
