/*
 * Loads two flags from use cases and publishes them to the after-call settings screen. The view
 * model starts in Initialising, loads once when it is built, and switches to Ready after both use
 * cases have answered. The refresh method runs the same load again. The nested Factory passes its
 * two use cases into the view model.
 */
package callid.name.announcer.presentation.aftercall.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import callid.name.announcer.cmp.data.base.BaseViewModel
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldAllowPersonalisedAdsUseCase
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldShowCMPOptionInMenuUseCase

import kotlinx.coroutines.launch

class AfterCallSettingsViewModel(
    private val allowPersonalisedAdsUseCase: ShouldAllowPersonalisedAdsUseCase,
    private val showCMPOptionUseCase: ShouldShowCMPOptionInMenuUseCase
) : BaseViewModel<callid.name.announcer.presentation.aftercall.settings.viewmodel.AfterCallSettingsUiState>(
    callid.name.announcer.presentation.aftercall.settings.viewmodel.AfterCallSettingsUiState(
        callid.name.announcer.presentation.aftercall.settings.viewmodel.AfterCallSettingsState.Initialising
    )
) {
    init {
        // Loading starts at construction, so no caller has to trigger the first load.
        loadSettings()
    }

    fun loadSettings() {
        // Both flags are read one after the other inside viewModelScope, then published in one
        // update. The UI therefore never sees a Ready with only one flag loaded. If the scope is
        // cancelled first, the state stays Initialising. Each call launches its own coroutine, so
        // two quick calls can overlap, and the one that finishes last sets the state.
        viewModelScope.launch {
            val allowPersonalisedAds = allowPersonalisedAdsUseCase.isAllowed()
            val showCMPOptionInMenu = showCMPOptionUseCase.isAllowedToShow()
            updateUiState {
                copy(
                    settingsState = AfterCallSettingsState.Ready(
                        allowPersonalisedAds = allowPersonalisedAds,
                        showCMPOptionInMenu = showCMPOptionInMenu
                    )
                )
            }
        }
    }

    /**
     * Reloads both flags, after the consent form was shown again from the settings.
     */
    fun refresh() {
        loadSettings()
    }

    class Factory(
        private val allowPersonalisedAdsUseCase: ShouldAllowPersonalisedAdsUseCase,
        private val showCMPOptionUseCase: ShouldShowCMPOptionInMenuUseCase
    ) : ViewModelProvider.Factory {
        /**
         * Builds the view model from the two use cases held by the factory. modelClass is not
         * consulted.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            callid.name.announcer.presentation.aftercall.settings.viewmodel.AfterCallSettingsViewModel(
                allowPersonalisedAdsUseCase,
                showCMPOptionUseCase
            ) as T
    }
}
