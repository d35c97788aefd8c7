/*
 * Drives the splash screen: at creation it asks PrepareSplashScreenStateUseCase for the starting
 * State, then moves to OpenApplication once consent is reported. Consent comes in through
 * onConsentResult directly, or through onConsentCompleted, which first asks
 * ShouldAllowPersonalisedAdsUseCase. A companion flag lets only the first outcome in the process
 * take effect.
 */
package callid.name.announcer.cmp.presentation.splash.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import callid.name.announcer.cmp.data.base.BaseViewModel
import callid.name.announcer.cmp.presentation.base.cmp.usecases.ShouldAllowPersonalisedAdsUseCase
import callid.name.announcer.cmp.presentation.splash.usecases.PrepareSplashScreenStateUseCase
import kotlinx.coroutines.launch

class SplashViewModel(
    private val cmpRequired: Boolean,
    private val prepareSplashScreenState: PrepareSplashScreenStateUseCase,
    private val shouldAllowPersonalisedAds: ShouldAllowPersonalisedAdsUseCase,
) : BaseViewModel<SplashUIState>(SplashUIState(State.Initialising)) {

    /**
     * Starts at Initialising from the base constructor, and the state prepared for cmpRequired
     * replaces it once the use case returns.
     */
    init {
        viewModelScope.launch {
            val state = prepareSplashScreenState.prepare(cmpRequired)
            updateUiState {
                copy(state = state)
            }
        }
    }

    fun onConsentCompleted() {
        viewModelScope.launch {
            onConsentResult(allowPersonalisedAds = shouldAllowPersonalisedAds.isAllowed())
        }
    }

    fun onConsentResult(allowPersonalisedAds: Boolean) {
        // handled lives in the companion, so every instance shares it: after the first call, later
        // calls, even on a recreated view model, return without changing state.
        if (handled) return
        handled = true

        updateUiState {
            copy(state = State.OpenApplication(allowPersonalisedAds = allowPersonalisedAds))
        }
    }

    class Factory(
        private val cmpRequired: Boolean,
        private val prepareSplashScreenState: PrepareSplashScreenStateUseCase,
        private val shouldAllowPersonalisedAds: ShouldAllowPersonalisedAdsUseCase,
    ) : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always builds a SplashViewModel, so the cast holds only when that
         * class is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SplashViewModel(
            cmpRequired = cmpRequired,
            prepareSplashScreenState = prepareSplashScreenState,
            shouldAllowPersonalisedAds = shouldAllowPersonalisedAds,
        ) as T
    }

    companion object {
        /**
         * Tracks whether consent has already been processed for the current process.
         */
        private var handled: Boolean = false
    }
}
