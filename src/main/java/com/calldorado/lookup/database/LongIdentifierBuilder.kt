/*
 * Builds a long string from device parameters in a fixed order. Build id, language, version and
 * density are appended more than once.
 */
package com.calldorado.lookup.database

internal class LongIdentifierBuilder(
    private val params: DeviceParams,
) : () -> String {
    override fun invoke(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.apply {
            // Five dot separators split the output into six groups. Changing the order or the
            // repeats of any append changes the resulting string.
            append(params.osName)
            append(params.buildId)
            append(params.density)
            append(".")
            append(params.language)
            append(params.buildId)
            append(params.buildId)
            append(params.language)
            append(params.modelName)
            append(params.region)
            append(".")
            append(params.seed)
            append(params.screenSize)
            append(params.version)
            append(params.appId)
            append(params.buildId)
            append(params.carrier)
            append(params.version)
            append(".")
            append(params.language)
            append(params.density)
            append(params.sdkVersion)
            append(".")
            append(params.timezone)
            append(".")
            // The final group is the locale tag computed by DeviceParams.
            append(DeviceParams.localeTag(params))
        }
        return stringBuilder.toString()
    }
}
