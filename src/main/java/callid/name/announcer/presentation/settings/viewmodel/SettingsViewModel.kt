/*
 * Holds the settings screen state, which starts as Initialising. On creation it launches a
 * coroutine that asks the two consent use cases for their flags and hands them to updateUiState
 * through a reducer. refresh just repeats that load. Factory passes the same two use cases into
 * every SettingsViewModel it creates.
 */
package callid.name.announcer.presentation.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import callid.name.announcer.cmp.data.base.BaseViewModel
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldAllowPersonalisedAdsUseCase
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldShowCMPOptionInMenuUseCase
import callid.name.announcer.presentation.aftercall.settings.viewmodel.AfterCallSettingsReadyReducer
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val allowPersonalisedAdsUseCase: ShouldAllowPersonalisedAdsUseCase,
    private val showCmpOptionInMenuUseCase: ShouldShowCMPOptionInMenuUseCase
) : BaseViewModel<SettingsUiState>(
    initialState = SettingsUiState(
        settingsState = SettingsState.Initialising
    )
) {
    init {
        loadSettings()
    }

    fun loadSettings() {
        // Both use cases are queried one after the other inside viewModelScope, so the work is
        // cancelled with the ViewModel. The state stays Initialising until both have returned.
        viewModelScope.launch {
            val allowPersonalisedAds = allowPersonalisedAdsUseCase.isAllowed()
            val showCMPOptionInMenu = showCmpOptionInMenuUseCase.isAllowedToShow()
            updateUiState(
                reducer = AfterCallSettingsReadyReducer(1, allowPersonalisedAds, showCMPOptionInMenu) as SettingsUiState.() -> SettingsUiState
            )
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
        private val showCmpOptionInMenuUseCase: ShouldShowCMPOptionInMenuUseCase,
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked because create ignores modelClass and always builds a
         * SettingsViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SettingsViewModel(allowPersonalisedAdsUseCase, showCmpOptionInMenuUseCase) as T
        }
    }
}
