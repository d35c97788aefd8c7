package com.calldorado.lookup.di

import com.calldorado.lookup.flow.profile.ProfileFlowSource

/**
 * The first two arguments come from config and the end value from settings, so the two sources can
 * be changed separately.
 */
internal class ProfileFlowSourceFactory(private val container: CallerIdController) : () -> ProfileFlowSource {
    override fun invoke() = ProfileFlowSource(
        container.config.profileStartTime,
        container.config.store,
        container.settings.profileEnd
    )
}
