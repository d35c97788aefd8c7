package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class PreferencesViewModel(
    val repository: SettingsStore,
    private val onClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onNavigate: (String) -> Unit
) : ViewModel(), ViewModelProvider.Factory {
    private val state = MutableStateFlow(InAppAdsSdkDebugState())
    /**
     * combine emits only after both flows have emitted once, and each result takes logText from
     * the repository flow. Eagerly starts collecting in viewModelScope right away, so uiState
     * holds a plain InAppAdsSdkDebugState() until then.
     */
    val uiState: StateFlow<InAppAdsSdkDebugState> = combine(
        state,
        repository.getUpdateFlow()
    ) { currentState, newText ->
        currentState.copy(logText = newText)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, InAppAdsSdkDebugState())

    val optionsA: List<AdProviderType> = repository.getModeOptions()
    val optionsB: List<AdLoadingType> = repository.getThemeOptions()

    val optionsC: List<AdsDebugSection> = repository.getOptions()

    /**
     * Kotlin runs initializers in declaration order, so uiState and the three option lists are
     * already set when this block runs.
     */
    init {
        state.value = DispatchingFunction(this, 0).invoke(state.value) as InAppAdsSdkDebugState
    }

    /**
     * Saves the changed setting through the repository and shows the settings as now stored.
     */
    fun onAction(action: InAppAdsSdkDebugActions) {
        when (action) {
            is InAppAdsSdkDebugActions.OnPrimaryAdProviderTypeClick -> repository.setSelectedOption(action.type)
            is InAppAdsSdkDebugActions.OnSecondaryAdProviderTypeClick -> repository.setSelectedMode(action.type)
            is InAppAdsSdkDebugActions.OnAdsLoadTypeOptionChange -> repository.setSelectedTheme(action.type)
            is InAppAdsSdkDebugActions.OnApplovinKeyChange -> repository.setPrivacyPolicyUrl(action.value)
            is InAppAdsSdkDebugActions.OnApplovinAdaptiveKeyChange -> repository.setEmail(action.value)
            is InAppAdsSdkDebugActions.OnShouldApplovinKeyFillChange -> repository.setSensitiveDataAllowed(action.value)
            is InAppAdsSdkDebugActions.OnShouldApplovinAdaptiveKeysFillChange -> repository.setHidden(action.value)
            is InAppAdsSdkDebugActions.OnGamNativeKeyChange -> repository.setTheme(action.value)
            is InAppAdsSdkDebugActions.OnGamAdaptiveKeyChange -> repository.setDisplayName(action.value)
            is InAppAdsSdkDebugActions.OnFilledGamNativeKeyChange -> repository.setPersonalizedAds(action.value)
            is InAppAdsSdkDebugActions.OnFilledGamAdaptiveKeyChange -> repository.setGamAdaptiveFillEnabled(action.value)
            is InAppAdsSdkDebugActions.OnToggleBannerPreload -> repository.setIsPreloadEnabled(action.value)
            is InAppAdsSdkDebugActions.OnToggleInterstitialPreload -> repository.setAftercallEnabled(action.value)
            InAppAdsSdkDebugActions.OnClearBnClick -> repository.reset()
        }
        state.value = DispatchingFunction(this, 0).invoke(state.value) as InAppAdsSdkDebugState
    }
}
