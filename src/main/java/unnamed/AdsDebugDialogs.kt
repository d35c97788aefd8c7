/*
 * Builds the Compose UI for an in-app ads debug screen. InAppAdsDebugScreen collects the view
 * model's state and passes it, with three option lists and the view model's onAction, to
 * InAppAdsDebugContent. The content draws section buttons, provider selectors, action buttons and
 * a log card, and opens one of several dialog wrappers depending on which section was chosen. None
 * of these composables stores ad settings: every text edit or checkbox change is wrapped in an
 * InAppAdsSdkDebugActions value and sent up through onAction, and new values come back down as the
 * next uiState. Only the dialog open flags and the chosen section index live locally in
 * InAppAdsDebugContent.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Opens a dialog holding one CardComposable headed "Interstitial", passing three text values with
 * their fill flags and routing each edit straight to the matching callback. The parameters do not
 * map by name: versionName goes into the typeId slot and versionType into the buildId slot.
 * Callers must therefore pass values in slot order (Applovin, Gam, Admob) rather than by parameter
 * name.
 */
@Composable
fun ProviderEditDialog(
    selectedAppVersion: String,
    versionName: String,
    versionType: String,
    filledAppVersion: Boolean,
    filledVersion: Boolean,
    filledBuild: Boolean,
    onVersionChange: (String) -> Unit,
    onVersionTypeChange: (String) -> Unit,
    onVersionBuildChange: (String) -> Unit,
    onSelectedFilledAppVersionChange: (Boolean) -> Unit,
    onFilledVersionChange: (Boolean) -> Unit,
    onFilledBuildChange: (Boolean) -> Unit,
    onDismissChange: () -> Unit
) {
    // The wrapper lambda is created once by remember and kept across recompositions, so Dialog
    // gets the same onDismissRequest instance each time. The dialog only closes when the caller
    // reacts to the request by no longer composing it.
    Dialog(onDismissRequest = remember { { onDismissChange() } }) {
        CardComposable(
            heading = "Interstitial",
            labels = listOf("Applovin", "Gam", "Admob"),
            versionId = selectedAppVersion,
            filledField = filledAppVersion,
            typeId = versionName,
            typeFilled = filledVersion,
            buildId = versionType,
            buildFilled = filledBuild,
            versionChange = onVersionChange,
            filledFieldChange = onSelectedFilledAppVersionChange,
            versionTypeChange = onVersionTypeChange,
            typeFilledChange = onFilledVersionChange,
            versionBuildChange = onVersionBuildChange,
            buildFilledChange = onFilledBuildChange
        )
    }
}

/**
 * Shows two checkbox-plus-text rows, labelled Native and Adaptive, in one full-width card.
 * parameter and fieldFilled drive the first row, and value and valueFilled drive the second. Each
 * row reports text and checkbox changes through its own pair of callbacks and keeps no state of
 * its own.
 */
@Composable
fun TextFieldDialog(
    parameter: String,
    value: String,
    fieldFilled: Boolean,
    valueFilled: Boolean,
    fieldFilledChange: (Boolean) -> Unit,
    valueFilledChange: (Boolean) -> Unit,
    onFieldChange: (String) -> Unit,
    onValueChange: (String) -> Unit,
    onDismissChange: () -> Unit
) {
    Dialog(onDismissRequest = remember { { onDismissChange() } }) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column {
                DialogComposables.showCheckboxField(
                    checkBoxVisibleText = "Native",
                    emailValue = parameter,
                    isChecked = fieldFilled,
                    onCheckedChange = fieldFilledChange,
                    onValueChange = onFieldChange
                )
                DialogComposables.showCheckboxField(
                    checkBoxVisibleText = "Adaptive",
                    emailValue = value,
                    isChecked = valueFilled,
                    onCheckedChange = valueFilledChange,
                    onValueChange = onValueChange
                )
            }
        }
    }
}

/**
 * Connects the view model to the content composable, which holds no ad settings of its own.
 */
@Composable
fun InAppAdsDebugScreen(viewModel: PreferencesViewModel) {
    // collectAsStateWithLifecycle collects uiState only while the lifecycle is at least STARTED
    // and recomposes for each new state, so collection stops while the screen is in the
    // background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The bound reference viewModel::onAction is the only channel back to the view model, and
    // every control in the content ends in this call.
    InAppAdsDebugContent(
        uiState = state,
        providerTypesA = viewModel.optionsA,
        providerTypesB = viewModel.optionsB,
        providerTypesC = viewModel.optionsC,
        onAction = viewModel::onAction
    )
}

/**
 * Takes every displayed value from uiState and reports every user change through onAction. Values
 * shown in the dialogs therefore change only after the caller supplies a new uiState.
 */
@Composable
fun InAppAdsDebugContent(
    uiState: InAppAdsSdkDebugState,
    providerTypesA: List<AdProviderType>,
    providerTypesB: List<AdLoadingType>,
    providerTypesC: List<AdsDebugSection>,
    onAction: (InAppAdsSdkDebugActions) -> Unit
) {
    // providerDialogOpen controls the settings dialog opened by the Edit button, separately from
    // the section dialog. These flags use remember, not rememberSaveable, so they return to closed
    // and index 0 when the composition is recreated, for example after a configuration change.
    var providerDialogOpen by remember { mutableStateOf(false) }
    // selectedIndex is read only while dialogOpen is true, and a section button sets both
    // together, so the initial 0 never chooses a dialog on its own.
    var selectedIndex by remember { mutableIntStateOf(0) }
    var dialogOpen by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent, RectangleShape)
            .verticalScroll(rememberScrollState())
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp, 10.dp, 10.dp, 5.dp)
        ) {
            // One entry per section; choosing one opens that section's dialog
            Column {
                // The button stores the index rather than the section, and the when below looks it
                // up again in providerTypesC. For example, tapping the third button stores 2 and
                // later resolves providerTypesC[2].
                providerTypesC.forEachIndexed { index, section ->
                    Button(onClick = {
                        selectedIndex = index
                        dialogOpen = true
                    }) {
                        Text(section.toString())
                    }
                }
            }
        }
        // options is providerTypesA mapped to labels, so the index handed to onOptionSelected
        // lines up with providerTypesA; picking index 1 sends providerTypesA[1] inside the action.
        // The current choice is passed as a label string taken from uiState, not as an index.
        ProviderSelector(
            optionsLabel = "Primary provider",
            selectedOption = uiState.primaryAdProviderType.label,
            options = providerTypesA.map { it.label },
            onOptionSelected = { onAction(InAppAdsSdkDebugActions.OnPrimaryAdProviderTypeClick(providerTypesA[it])) }
        )
        // Uses the same option list as the primary selector; only the uiState field read and the
        // action type differ.
        ProviderSelector(
            optionsLabel = "Secondary provider",
            selectedOption = uiState.secondaryAdProviderType.label,
            options = providerTypesA.map { it.label },
            onOptionSelected = { onAction(InAppAdsSdkDebugActions.OnSecondaryAdProviderTypeClick(providerTypesA[it])) }
        )
        // Only sets the local flag; the settings dialog itself is composed further down while
        // providerDialogOpen is true.
        Button(
            onClick = { providerDialogOpen = true },
            modifier = Modifier
                .padding(10.dp, 5.dp, 10.dp, 5.dp)
                .fillMaxWidth()
        ) {
            Text("Edit")
        }
        // This button and the three after it send a fixed action object with no arguments, leaving
        // all the work to whatever handles onAction.
        Button(
            onClick = { onAction(InAppAdsSdkDebugActions.OnTertiaryAdProviderTypeChangeClick) },
            modifier = Modifier
                .padding(10.dp, 5.dp, 10.dp, 5.dp)
                .fillMaxWidth()
        ) {
            Text("Apply")
        }
        Button(
            onClick = { onAction(InAppAdsSdkDebugActions.OnClearBnClick) },
            modifier = Modifier
                .padding(10.dp, 5.dp, 10.dp, 5.dp)
                .fillMaxWidth()
        ) {
            Text("Reset")
        }
        Button(
            onClick = { onAction(InAppAdsSdkDebugActions.OnApplyChangeClick) },
            modifier = Modifier
                .padding(10.dp, 5.dp, 10.dp, 5.dp)
                .fillMaxWidth()
        ) {
            Text("Clear")
        }
        Button(
            onClick = { onAction(InAppAdsSdkDebugActions.OnForceSessionOutClick) },
            modifier = Modifier
                .padding(10.dp, 5.dp, 10.dp, 5.dp)
                .fillMaxWidth()
        ) {
            Text("Log")
        }
        // The outer Column scrolls vertically, which gives its children unbounded height, so this
        // card needs a fixed size to keep the log area bounded.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .size(500.dp)
                .padding(10.dp, 5.dp, 10.dp, 10.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            Text(text = uiState.logText)
        }
        // A Dialog opens in its own window, so its position inside this Column does not affect the
        // layout. It stays on screen exactly as long as the flag keeps it in the composition.
        if (dialogOpen) {
            // Each branch maps one section to a dialog wrapper and turns that wrapper's generic
            // callbacks into specific action types. Every onDismiss clears only dialogOpen and
            // leaves selectedIndex as it was.
            when (providerTypesC[selectedIndex]) {
                AdsDebugSection.AD_MOB -> ConfirmTextDialog(
                    firstText = uiState.applovinNativeKey,
                    firstState = uiState.shouldApplovinNativeFill,
                    secondText = uiState.applovinAdaptiveKey,
                    secondState = uiState.shouldApplovinAdaptiveFill,
                    firstNavigate = { onAction(InAppAdsSdkDebugActions.OnApplovinKeyChange(it)) },
                    secondNavigate = {
                        onAction(
                            InAppAdsSdkDebugActions.OnApplovinAdaptiveKeyChange(
                                it
                            )
                        )
                    },
                    firstStateChanged = {
                        onAction(
                            InAppAdsSdkDebugActions.OnShouldApplovinKeyFillChange(
                                it
                            )
                        )
                    },
                    secondStateChanged = {
                        onAction(
                            InAppAdsSdkDebugActions.OnShouldApplovinAdaptiveKeysFillChange(
                                it
                            )
                        )
                    },
                    onDismiss = { dialogOpen = false }
                )

                // The GAM branch feeds the native and adaptive keys and their fill flags into
                // TextFieldDialog, wrapping each change in the matching GAM action.
                AdsDebugSection.GAM -> TextFieldDialog(
                    parameter = uiState.gamNativeKey,
                    value = uiState.gamAdaptiveKey,
                    fieldFilled = uiState.shouldGamNativeFill,
                    valueFilled = uiState.shouldGamAdaptiveFill,
                    fieldFilledChange = {
                        onAction(
                            InAppAdsSdkDebugActions.OnFilledGamNativeKeyChange(
                                it
                            )
                        )
                    },
                    valueFilledChange = {
                        onAction(
                            InAppAdsSdkDebugActions.OnFilledGamAdaptiveKeyChange(
                                it
                            )
                        )
                    },
                    onFieldChange = { onAction(InAppAdsSdkDebugActions.OnGamNativeKeyChange(it)) },
                    onValueChange = { onAction(InAppAdsSdkDebugActions.OnGamAdaptiveKeyChange(it)) },
                    onDismissChange = { dialogOpen = false }
                )

                // The three AdMob keys reach ProviderDetailsDialog through generic parameters: the
                // adaptive key as appId, the native key as moduleId and the banner key as
                // featureId, each flag following the same pairing.
                AdsDebugSection.PROVIDERS -> ProviderDetailsDialog(
                    appId = uiState.adMobAdaptiveKey,
                    moduleId = uiState.adMobNativeKey,
                    featureId = uiState.adMobBannerKey,
                    filledAppId = uiState.shouldAdMobAdaptiveFill,
                    filledModuleId = uiState.shouldAdMobNativeFill,
                    filledFeatureId = uiState.shouldAdMobBannerFill,
                    appIdChange = { onAction(InAppAdsSdkDebugActions.OnAppIdChange(it)) },
                    moduleIdChange = { onAction(InAppAdsSdkDebugActions.OnModuleIdChange(it)) },
                    featureIdChange = { onAction(InAppAdsSdkDebugActions.OnFeatureIdChange(it)) },
                    filledAppIdChange = {
                        onAction(
                            InAppAdsSdkDebugActions.OnFilledAppIdChange(
                                it
                            )
                        )
                    },
                    filledModuleIdChange = {
                        onAction(InAppAdsSdkDebugActions.OnFilledModuleIdChange(it))
                    },
                    filledFeatureIdChange = {
                        onAction(InAppAdsSdkDebugActions.OnFilledFeatureIdChange(it))
                    },
                    onDismiss = { dialogOpen = false }
                )

                // Passes the app-open key as display text together with its fill flag; both
                // ToggleDialog callbacks carry a Boolean into their actions.
                AdsDebugSection.OPEN_ADS -> ToggleDialog(
                    state = uiState.appOpenKey,
                    polishState = uiState.shouldAppOpenFill,
                    azboughaCall = { onAction(InAppAdsSdkDebugActions.OnAppOpenKeyFillChange(it)) },
                    blokus = {
                        onAction(
                            InAppAdsSdkDebugActions.OnFilledAppOpenKeyChange(
                                it
                            )
                        )
                    },
                    onDismiss = { dialogOpen = false }
                )

                // Edits the three interstitial keys (Applovin, GAM and AdMob) through
                // ProviderEditDialog, in the order of that dialog's slots.
                AdsDebugSection.APPLOVIN -> ProviderEditDialog(
                    selectedAppVersion = uiState.applovinInterstitialKey,
                    versionName = uiState.gamInterstitialKey,
                    versionType = uiState.admobInterstitialKey,
                    filledAppVersion = uiState.shouldApplovinInterstitialFill,
                    filledVersion = uiState.shouldGamInterstitialFill,
                    filledBuild = uiState.shouldAdmobInterstitialFill,
                    onVersionChange = { onAction(InAppAdsSdkDebugActions.OnAdaptiveBannerKeyChange(it)) },
                    onVersionTypeChange = { onAction(InAppAdsSdkDebugActions.OnNativeKeyChange(it)) },
                    onVersionBuildChange = { onAction(InAppAdsSdkDebugActions.OnAdaptiveKeyChange(it)) },
                    onSelectedFilledAppVersionChange = {
                        onAction(
                            InAppAdsSdkDebugActions.OnShouldBAdaptiveKeyFillChange(
                                it
                            )
                        )
                    },
                    onFilledVersionChange = {
                        onAction(InAppAdsSdkDebugActions.OnShouldGamNativeFillChange(it))
                    },
                    onFilledBuildChange = {
                        onAction(InAppAdsSdkDebugActions.OnShouldGamAdaptiveFillChange(it))
                    },
                    onDismissChange = { dialogOpen = false }
                )
            }
        }
        // Independent of the section dialog: its fields come straight from uiState, the
        // loading-type choices come from providerTypesB, and its dismiss clears only
        // providerDialogOpen.
        if (providerDialogOpen) {
            InputDialog(
                appId = uiState.preloadAmount,
                moduleId = uiState.failThreshold,
                featureId = uiState.backFillDelay,
                filledAppId = uiState.initialBackFillDelay,
                filledModuleId = uiState.isPreloadEnabled,
                filledFeatureId = uiState.isInterstitialPreloadEnabled,
                adLoadingType = providerTypesB,
                precacheOption = uiState.selectedAdLoadingType,
                azboughaCall = { onAction(InAppAdsSdkDebugActions.OnAdsLoadTypeOptionChange(it)) },
                blokus = { onAction(InAppAdsSdkDebugActions.OnTextChange(it)) },
                polishState = { onAction(InAppAdsSdkDebugActions.OnFailThresholdChange(it)) },
                state = { onAction(InAppAdsSdkDebugActions.OnToggleBannerPreload(it)) },
                timeoutFill = { onAction(InAppAdsSdkDebugActions.OnToggleInterstitialPreload(it)) },
                placementIdChange = { onAction(InAppAdsSdkDebugActions.OnPlacementIdChange(it)) },
                featureIdChange = { onAction(InAppAdsSdkDebugActions.OnFeatureIdTextChange(it)) },
                onDismiss = { providerDialogOpen = false }
            )
        }
    }
}

/**
 * Wraps a CardComposable headed "AdMob" in a dialog. appId fills the versionId slot, featureId the
 * typeId slot and moduleId the buildId slot, each with its own flag and callbacks, so edits go
 * straight back to the caller without local state.
 */
@Composable
fun ProviderDetailsDialog(
    appId: String,
    moduleId: String,
    featureId: String,
    filledAppId: Boolean,
    filledModuleId: Boolean,
    filledFeatureId: Boolean,
    appIdChange: (String) -> Unit,
    moduleIdChange: (String) -> Unit,
    featureIdChange: (String) -> Unit,
    filledAppIdChange: (Boolean) -> Unit,
    filledModuleIdChange: (Boolean) -> Unit,
    filledFeatureIdChange: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = remember { { onDismiss() } }) {
        CardComposable(
            heading = "AdMob",
            labels = listOf("Adaptive", "Banner (Splash)", "Native"),
            versionId = appId,
            filledField = filledAppId,
            typeId = featureId,
            typeFilled = filledFeatureId,
            buildId = moduleId,
            buildFilled = filledModuleId,
            versionChange = appIdChange,
            filledFieldChange = filledAppIdChange,
            versionTypeChange = featureIdChange,
            typeFilledChange = filledFeatureIdChange,
            versionBuildChange = moduleIdChange,
            buildFilledChange = filledModuleIdChange
        )
    }
}

/**
 * Same layout as TextFieldDialog with differently named parameters. firstText, firstState,
 * firstNavigate and firstStateChanged drive the Native row, and the second set drives the Adaptive
 * row. Nothing here waits for a confirmation; every change is forwarded as soon as it happens.
 */
@Composable
fun ConfirmTextDialog(
    firstText: String,
    secondText: String,
    firstState: Boolean,
    secondState: Boolean,
    firstNavigate: (String) -> Unit,
    secondNavigate: (String) -> Unit,
    firstStateChanged: (Boolean) -> Unit,
    secondStateChanged: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = remember { { onDismiss() } }) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column {
                DialogComposables.showCheckboxField(
                    checkBoxVisibleText = "Native",
                    emailValue = firstText,
                    isChecked = firstState,
                    onCheckedChange = firstStateChanged,
                    onValueChange = firstNavigate
                )
                DialogComposables.showCheckboxField(
                    checkBoxVisibleText = "Adaptive",
                    emailValue = secondText,
                    isChecked = secondState,
                    onCheckedChange = secondStateChanged,
                    onValueChange = secondNavigate
                )
            }
        }
    }
}

/**
 * Shows the string state as plain text above a ToggleRow. A material3 Card's content is a
 * ColumnScope, so the two stack vertically. polishState and both callbacks pass through to
 * ToggleRow unchanged, and the dismiss wrapper is remembered once, as in the other dialogs.
 */
@Composable
fun ToggleDialog(
    state: String,
    polishState: Boolean,
    azboughaCall: (Boolean) -> Unit,
    blokus: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = remember { { onDismiss() } }) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Text(state)
            ToggleRow(
                polishState = polishState,
                azboughaCall = azboughaCall,
                blokus = blokus
            )
        }
    }
}
