/*
 * Wraps the current startup-flow State that the main screen's view model publishes.
 */
package callid.name.announcer.cmp.presentation.main.viewmodel

data class MainUiState(@JvmField val state: State)
