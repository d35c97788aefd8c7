package com.calldorado.lookup.di

import com.calldorado.lookup.flow.profile.ProfileFlowSource

/**
 * The start time and store come from config and the end value from settings, so the two sources can
 * be changed separately.
 */
internal class ProfileFlowSourceFactory(private val container: CallerIdController) : () -> ProfileFlowSource {
    override fun invoke() = ProfileFlowSource(
        container.config.profileStartTime,
        container.settings.profileEnd,
        container.config.store
    )
}
