/*
 * Builds a BleScanSource that gets config.periodMillis for both of its first two arguments (60000
 * gives 60000, 60000) and ends at settings.bleEnd.
 */
package com.calldorado.lookup.di

import com.calldorado.lookup.settings.job.BleScanSource

internal class BleScanSourceFactory(private val container: CallerIdController) : () -> BleScanSource {
    override fun invoke(): BleScanSource {
        val delayMillis = container.config.periodMillis
        return BleScanSource(delayMillis, delayMillis, container.settings.bleEnd)
    }
}
