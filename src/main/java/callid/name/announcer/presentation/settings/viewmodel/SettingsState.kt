/*
 * The settings screen is either still loading or ready with both consent-related flags.
 */
package callid.name.announcer.presentation.settings.viewmodel

sealed interface SettingsState {
    object Initialising : SettingsState
    data class Ready(
        val allowPersonalisedAds: Boolean,
        val showCMPOptionInMenu: Boolean
    ) : SettingsState
}
