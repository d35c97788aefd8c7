/*
 * Holds the splash screen's single piece of UI state, its current State.
 */
package callid.name.announcer.cmp.presentation.splash.viewmodel

data class SplashUIState(
    val state: State
)
