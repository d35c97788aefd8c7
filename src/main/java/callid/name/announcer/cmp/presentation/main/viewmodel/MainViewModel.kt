/*
 * Moves the main screen through its startup steps by publishing State values in MainUiState,
 * starting at Initialising. On creation a background coroutine either posts the preload and opt-in
 * states or goes straight to the consent-dialog check. onOptinFinished runs that check later, and
 * onAppReady ends the flow with a Ready state built from two use-case flags.
 */
package callid.name.announcer.cmp.presentation.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import callid.name.announcer.cmp.data.base.BaseViewModel
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldAllowPersonalisedAdsUseCase
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldCMPPreloadUseCase
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldShowCMPAfterOptinUseCase
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldShowCMPOptionInMenuUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(
    val cmpEnabled: Boolean,
    val cmpPreloadUseCase: ShouldCMPPreloadUseCase,
    val showCmpAfterOptinUseCase: ShouldShowCMPAfterOptinUseCase,
    val allowPersonalisedAdsUseCase: ShouldAllowPersonalisedAdsUseCase,
    val showCmpOptionInMenuUseCase: ShouldShowCMPOptionInMenuUseCase,
) : BaseViewModel<MainUiState>(MainUiState(State.Initialising)) {
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // When cmpEnabled is false, the opt-in steps are skipped and the consent-dialog check
            // runs at once.
            if (!cmpEnabled) {
                presentCMPIfNeeded()
            } else {
                // Preload is posted only when the use case says so, and StartOptin follows right
                // after it.
                if (cmpPreloadUseCase.execute()) {
                    updateUiState {
                        copy(state = State.PreloadCMPConsentDialog)
                    }
                }
                updateUiState {
                    copy(state = State.StartOptin)
                }
            }
        }
    }

    private suspend fun presentCMPIfNeeded() {
        // Shows the consent dialog if the use case requires it, and otherwise moves straight to
        // Ready.
        if (showCmpAfterOptinUseCase.execute()) {
            updateUiState {
                copy(
                    state = State.ShowCMPConsentDialog
                )
            }
        } else {
            onAppReady()
        }
    }

    fun onAppReady() {
        // Launched on the default dispatcher of viewModelScope, not on IO, even when called from
        // an IO coroutine.
        viewModelScope.launch {
            val allowPersonlisedAds = allowPersonalisedAdsUseCase.isAllowed()
            val showCMPOptionInMenu = showCmpOptionInMenuUseCase.isAllowedToShow()
            updateUiState {
                copy(
                    state = State.Ready(
                        showCMPOptionInMenu = showCMPOptionInMenu,
                        allowPersonalisedAds = allowPersonlisedAds,
                    )
                )
            }
        }
    }

    /**
     * Runs the same consent-dialog check on IO that the init block uses when CMP is disabled.
     */
    fun onOptinFinished() {
        viewModelScope.launch(Dispatchers.IO) {
            presentCMPIfNeeded()
        }
    }

    class Factory(
        val cmpEnabled: Boolean,
        val cmpPreloadUseCase: ShouldCMPPreloadUseCase,
        val showCmpAfterOptinUseCase: ShouldShowCMPAfterOptinUseCase,
        val allowPersonalisedAdsUseCase: ShouldAllowPersonalisedAdsUseCase,
        val showCmpOptionInMenuUseCase: ShouldShowCMPOptionInMenuUseCase,
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, so the cast holds only when a MainViewModel is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel(
            cmpEnabled,
            cmpPreloadUseCase,
            showCmpAfterOptinUseCase,
            allowPersonalisedAdsUseCase,
            showCmpOptionInMenuUseCase,
        ) as T
    }
}
