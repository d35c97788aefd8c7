/*
 * Backs a debug settings screen. Most actions and events write one setting to the CallInfoSettings
 * repository, and every handled input then rebuilds the local state by passing it through
 * DispatchingFunction, the same step init runs once. The exposed state combines that local state
 * with the repository's call-info flow, which always supplies logText. The three constructor
 * callbacks serve the buttons that leave the screen or share the log.
 */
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
     * Local part of the screen state; every field except logText reaches the UI from here.
     */
    val mutableState = MutableStateFlow(CdoAdsSdkDebugState())
    /**
     * combine emits only after both flows have produced a value, so until then state.value is the
     * bare default given to stateIn; Eagerly starts collecting at construction rather than when
     * the UI subscribes.
     */
    val state = combine(mutableState, repository.getCallInfoFlow()) { state, logInfo ->
        state.copy(logText = logInfo)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, CdoAdsSdkDebugState())

    /**
     * Both option lists are fetched once, when the view model is built.
     */
    val primaryItems = repository.getLanguageOptions()
    val secondaryItems = repository.getThemeOptions()

    init {
        // The result is cast back to CdoAdsSdkDebugState, so a different return type throws
        // ClassCastException here, at construction.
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
            // Toggles carry no value: each reads the stored flag and writes its negation, so two
            // clicks restore the starting value.
            CdoAdsSdkDebugActions.PreloadEnabledClicked -> repository.setRemindersEnabled(!repository.isRemindersEnabled())
            CdoAdsSdkDebugActions.AdMobReloadEnabledClicked -> repository.setCallInfoEnabled(!repository.isCallInfoEnabled())
            is CdoAdsSdkDebugActions.ShowAdsChanged -> repository.setShowAds(action.show)
            // Stores nothing, yet the refresh at the end of onAction still runs.
            CdoAdsSdkDebugActions.BottomSheetDismissed -> Unit
            // The screen's three remaining buttons: share the log, open AppLovin's mediation and
            // creative debuggers.
            CdoAdsSdkDebugActions.LoadDataStoreSource -> onSelect(state.value.logText)
            CdoAdsSdkDebugActions.OpenPermutiveExample -> onStart()
            CdoAdsSdkDebugActions.OpenExampleAppAds -> onStop()
            is CdoAdsSdkDebugActions.AdaptiveAdHeightInputValidated ->
                mutableState.value = mutableState.value.copy(isAdaptiveAdHeightInputValid = action.isValid)
        }
        // Runs after every branch, including the one that sets isAdaptiveAdHeightInputValid just
        // above; that flag is part of the value handed to this step.
        mutableState.value = DispatchingFunction(this, 3).invoke(mutableState.value) as CdoAdsSdkDebugState
    }

    /**
     * The ad keys' edits, as the compiled screen sends them through ValueDispatcher.
     */
    fun onEvent(event: UiEvent) {
        // The else branch returns early, so UiEvent kinds not listed here write nothing and skip
        // the refresh below.
        when (event) {
            is UiEvent.ErrorValue -> repository.setSimOperator(event.value)
            is UiEvent.PressedFlag -> repository.setAdsPersonalized(event.value)
            is UiEvent.HintValue -> repository.setPreferredSource(event.value)
            is UiEvent.CheckedFlag -> repository.setOnboardingDone(event.value)
            is UiEvent.SubtitleValue -> repository.setPinCode(event.value)
            is UiEvent.ExpandedFlag -> repository.setLocationEnabled(event.value)
            is UiEvent.IconValue -> repository.setDeviceId(event.value)
            is UiEvent.DeletedFlag -> repository.setVoicemailEnabled(event.value)
            is UiEvent.CodeValue -> repository.setGamMrecAdUnitId(event.value)
            is UiEvent.DismissedFlag -> repository.setDarkModeEnabled(event.value)
            is UiEvent.ContentValue -> repository.setLastSyncToken(event.value)
            is UiEvent.ReadFlag -> repository.setOverlayAllowed(event.value)
            is UiEvent.DescriptionValue -> repository.setCountryCode(event.value)
            is UiEvent.LoadingFlag -> repository.setAnalyticsEnabled(event.value)
            is UiEvent.LabelValue -> repository.setAvatarUrl(event.value)
            is UiEvent.SelectedFlag -> repository.setSpamAlertsEnabled(event.value)
            is UiEvent.TitleValue -> repository.setRegion(event.value)
            is UiEvent.ChangedFlag -> repository.setNotificationsEnabled(event.value)
            else -> return
        }
        // Reached only after one of the setters above has run.
        mutableState.value = DispatchingFunction(this, 3).invoke(mutableState.value) as CdoAdsSdkDebugState
    }
}
