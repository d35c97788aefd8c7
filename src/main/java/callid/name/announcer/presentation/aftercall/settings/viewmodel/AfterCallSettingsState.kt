/*
 * Models the after-call settings screen as Initialising until both flags are loaded, then Ready
 * with the two loaded values.
 */
package callid.name.announcer.presentation.aftercall.settings.viewmodel

sealed interface AfterCallSettingsState {
    object Initialising : callid.name.announcer.presentation.aftercall.settings.viewmodel.AfterCallSettingsState

    data class Ready(
        val allowPersonalisedAds: Boolean,
        val showCMPOptionInMenu: Boolean
    ) : callid.name.announcer.presentation.aftercall.settings.viewmodel.AfterCallSettingsState
}
