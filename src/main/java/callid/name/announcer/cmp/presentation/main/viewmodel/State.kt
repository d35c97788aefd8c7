/*
 * Startup steps of the main screen, where only Ready carries data: the two flags read in
 * onAppReady.
 */
package callid.name.announcer.cmp.presentation.main.viewmodel

sealed interface State {

    object Initialising : State
    object StartOptin: State
    object ShowCMPConsentDialog: State
    object PreloadCMPConsentDialog: State
    data class Ready(
        @JvmField val allowPersonalisedAds: Boolean,
        val showCMPOptionInMenu: Boolean
    ): State
}
