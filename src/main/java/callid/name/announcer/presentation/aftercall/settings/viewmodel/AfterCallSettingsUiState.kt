/*
 * Wraps the settings state as the single value the view model publishes.
 */
package callid.name.announcer.presentation.aftercall.settings.viewmodel

data class AfterCallSettingsUiState(
    val settingsState: callid.name.announcer.presentation.aftercall.settings.viewmodel.AfterCallSettingsState
)
