/*
 * Wraps the settings load state together with a battery-optimisation flag that defaults to null.
 */
package callid.name.announcer.presentation.settings.viewmodel

data class SettingsUiState @JvmOverloads constructor(
    val settingsState: SettingsState,
    val isBatteryOptimized: Boolean? = null,
)
