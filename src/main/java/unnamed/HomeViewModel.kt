package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class HomeViewModel(
    val repository: CallInfoSettings,
    val onStart: () -> Unit, val onStop: () -> Unit, val onSelect: (String) -> Unit
) : ViewModel(), ViewModelProvider.Factory {
    /**
     * Must be declared before state, because combine reads it during initialisation.
     */
    val mutableState = MutableStateFlow(CdoAdsSdkDebugState())
    /**
     * logText always comes from callInfoFlow. Until both flows emit, state holds a default
     * CdoAdsSdkDebugState.
     */
    val state = combine(mutableState, repository.getCallInfoFlow()) { state, logInfo ->
        state.copy(logText = logInfo)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, CdoAdsSdkDebugState())

    val primaryItems = repository.getLanguageOptions()
    val secondaryItems = repository.getThemeOptions()

    init {
        mutableState.value = DispatchingFunction(this, 3).invoke(mutableState.value) as CdoAdsSdkDebugState
    }

    /**
     * Saves the changed setting through the repository and shows the settings as now stored.
     */
    fun onAction(action: CdoAdsSdkDebugActions) {
        when (action) {
            is CdoAdsSdkDebugActions.PrimaryAdProviderSelected -> repository.setRuntimeState(action.type)
            is CdoAdsSdkDebugActions.SecondaryAdProviderSelected -> repository.setUiState(action.type)
            is CdoAdsSdkDebugActions.AdLoadingTypeChanged -> repository.setCallInfoConfig(action.type)
            is CdoAdsSdkDebugActions.PreloadChanged -> repository.subtitle = action.value
            is CdoAdsSdkDebugActions.FailThresholdChanged -> repository.setTimeZone(action.value)
            is CdoAdsSdkDebugActions.BackfieldDelayChanged -> repository.setBackFillDelay(action.value)
            is CdoAdsSdkDebugActions.AdaptiveAdHeightChanged -> repository.setCarrierName(action.value)
            is CdoAdsSdkDebugActions.AdMobReloadDelayChanged -> repository.setUserName(action.value)
            CdoAdsSdkDebugActions.PreloadEnabledClicked -> repository.setRemindersEnabled(!repository.isRemindersEnabled())
            CdoAdsSdkDebugActions.AdMobReloadEnabledClicked -> repository.setCallInfoEnabled(!repository.isCallInfoEnabled())
            is CdoAdsSdkDebugActions.ShowAdsChanged -> repository.setShowAds(action.show)
            CdoAdsSdkDebugActions.BottomSheetDismissed -> Unit
            // The screen's three remaining buttons: share the log, open AppLovin's mediation and
            // creative debuggers.
            CdoAdsSdkDebugActions.LoadDataStoreSource -> onSelect(state.value.logText)
            CdoAdsSdkDebugActions.OpenPermutiveExample -> onStart()
            CdoAdsSdkDebugActions.OpenExampleAppAds -> onStop()
            is CdoAdsSdkDebugActions.AdaptiveAdHeightInputValidated ->
                mutableState.value = mutableState.value.copy(isAdaptiveAdHeightInputValid = action.isValid)
        }
        mutableState.value = DispatchingFunction(this, 3).invoke(mutableState.value) as CdoAdsSdkDebugState
    }
}
