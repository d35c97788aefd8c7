/*
 * Concatenates the language, region and country fields, in that order, with no separator.
 */
package com.calldorado.lookup.database

internal class ConcatTokenBuilder(
    private val params: DeviceParams,
) : () -> String {
    override fun invoke(): String = params.language + params.region + params.country
}
