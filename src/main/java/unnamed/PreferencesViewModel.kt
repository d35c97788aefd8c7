/*
 * Backs a debug settings screen where each user action is written to SettingsStore, after which
 * the local state is rebuilt by passing it through DispatchingFunction(this, 0). The local state
 * flow is combined with the repository's update flow to form uiState. Three button actions skip
 * the repository and call the onClick, onDismiss and onNavigate lambdas supplied at construction.
 * The option lists are read from the repository once, while the view model is built.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Is both the ViewModel and a ViewModelProvider.Factory; the three lambdas are kept for the life
 * of the instance and called directly from onAction.
 */
class PreferencesViewModel(
    val repository: SettingsStore,
    private val onClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onNavigate: (String) -> Unit
) : ViewModel(), ViewModelProvider.Factory {
    /**
     * Local part of the screen state; its own logText never reaches uiState, because the combine
     * below overwrites it with the repository's text on every emission.
     */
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

    /**
     * These three lists are fetched once during construction; the properties are never reassigned
     * afterwards.
     */
    val optionsA: List<AdProviderType> = repository.getModeOptions()
    val optionsB: List<AdLoadingType> = repository.getThemeOptions()

    val optionsC: List<AdsDebugSection> = repository.getOptions()

    /**
     * Runs after uiState and the option lists are set, since Kotlin initializes properties and
     * init blocks in declaration order, so DispatchingFunction receives a fully built this.
     * Writing state here feeds the combine at once; the as cast throws ClassCastException if
     * invoke returns any other type.
     */
    init {
        state.value = DispatchingFunction(this, 0).invoke(state.value) as InAppAdsSdkDebugState
    }

    /**
     * Saves the changed setting through the repository and shows the settings as now stored.
     */
    fun onAction(action: InAppAdsSdkDebugActions) {
        // Setting actions only write to the repository; the local state is not edited per branch
        // but rebuilt once after the when.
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
            // Matched by equality rather than is, since this action carries no value; the whole
            // reset is delegated to the repository.
            InAppAdsSdkDebugActions.OnClearBnClick -> repository.reset()
            // AdMob's section: adaptive, banner and native keys with their fill flags.
            is InAppAdsSdkDebugActions.OnAppIdChange -> repository.setNote(action.value)
            is InAppAdsSdkDebugActions.OnFilledAppIdChange -> repository.setTermsAccepted(action.value)
            is InAppAdsSdkDebugActions.OnFeatureIdChange -> repository.setSearchQuery(action.value)
            is InAppAdsSdkDebugActions.OnFilledFeatureIdChange -> repository.setLocationEnabled(action.value)
            is InAppAdsSdkDebugActions.OnModuleIdChange -> repository.setLocale(action.value)
            is InAppAdsSdkDebugActions.OnFilledModuleIdChange -> repository.setPrivacyAccepted(action.value)
            is InAppAdsSdkDebugActions.OnAppOpenKeyFillChange -> repository.setVibrateEnabled(action.value)
            is InAppAdsSdkDebugActions.OnFilledAppOpenKeyChange -> repository.setVibrateEnabled(action.value)
            // The interstitial section: AppLovin, GAM and AdMob keys with their fill flags.
            is InAppAdsSdkDebugActions.OnAdaptiveBannerKeyChange -> repository.setRegion(action.value)
            is InAppAdsSdkDebugActions.OnNativeKeyChange -> repository.setAvatarUrl(action.value)
            is InAppAdsSdkDebugActions.OnAdaptiveKeyChange -> repository.setRingtoneName(action.value)
            is InAppAdsSdkDebugActions.OnShouldBAdaptiveKeyFillChange -> repository.setAutoStartEnabled(action.value)
            is InAppAdsSdkDebugActions.OnShouldGamNativeFillChange -> repository.setGamInterstitialFillEnabled(action.value)
            is InAppAdsSdkDebugActions.OnShouldGamAdaptiveFillChange -> repository.setNotificationsEnabled(action.value)
            // The loading settings.
            is InAppAdsSdkDebugActions.OnTextChange -> repository.setTermsUrl(action.value)
            is InAppAdsSdkDebugActions.OnFailThresholdChange -> repository.setSortOrder(action.value)
            is InAppAdsSdkDebugActions.OnFeatureIdTextChange -> repository.setPhoneNumber(action.value)
            is InAppAdsSdkDebugActions.OnPlacementIdChange -> repository.setTitle(action.value)
            // The three remaining buttons: AppLovin's mediation and creative debuggers, share the log.
            InAppAdsSdkDebugActions.OnTertiaryAdProviderTypeChangeClick -> onClick()
            InAppAdsSdkDebugActions.OnApplyChangeClick -> onDismiss()
            // Hands over the text held in the last combined uiState snapshot, not a fresh read
            // from the repository.
            InAppAdsSdkDebugActions.OnForceSessionOutClick -> onNavigate(uiState.value.logText)
        }
        // Runs after every branch, callbacks included. MutableStateFlow skips a value equal to the
        // current one, so if the rebuilt state equals the old one, combine sees no new emission
        // and uiState stays as it is.
        state.value = DispatchingFunction(this, 0).invoke(state.value) as InAppAdsSdkDebugState
    }
}
