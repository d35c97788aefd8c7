/*
 * Splash screen outcomes: initialising, showing the consent dialog, or opening the app.
 */
package callid.name.announcer.cmp.presentation.splash.viewmodel

sealed interface State {
    object Initialising : State
    data class OpenApplication(
        val allowPersonalisedAds: Boolean
    ) : State

    object ShowCMPConsentDialog : State
}
