/*
 * Builds a Compose debug screen for ad SDK settings. AdsDebugScreen reads state and item lists
 * from HomeViewModel and hands them to the stateless AdsDebugContent, which draws provider
 * pickers, action buttons, ad key rows and a log panel. Every user input leaves either as a
 * CdoAdsSdkDebugActions through onAction or as a UiEvent through onEvent. The only state changed
 * here is whether the loading settings sheet is open. Every other change comes back as a new
 * state, so each control shows what the view model last emitted.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Apart from the sheet flag, every value comes from state and every control reports through a
 * callback, so the screen can be driven by any state and pair of callbacks. onEvent defaults to a
 * no-op, so a caller that omits it silently drops every AdKeys edit.
 */
@Composable
fun AdsDebugContent(
    state: CdoAdsSdkDebugState,
    primaryItems: List<AdProviderType2>,
    secondaryItems: List<AdLoadingType>,
    onAction: (CdoAdsSdkDebugActions) -> Unit,
    onEvent: (UiEvent) -> Unit = {}
) {
    // Held with remember, so it lives only as long as this composition and is not part of the view
    // model state.
    var showBottomSheet by remember { mutableStateOf(false) }
    // The whole column scrolls vertically, so any child that needs a bounded height, such as the
    // log list below, must set that height itself.
    Column(
        modifier = Modifier.fillMaxSize().background(color = Color.Transparent).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier.fillMaxWidth().padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 5.dp),
        ) {
            Text(text = "Ad Provider", modifier = Modifier.padding(top = 5.dp))
        }
        // The chosen index is looked up in primaryItems, the same list whose names form options,
        // so the positions line up. With items A, B, C, picking the second entry sends
        // PrimaryAdProviderSelected(B). The selection is shown by name from state, so it matches
        // an option only if that type appears in primaryItems.
        ProviderSelector(
            optionsLabel = "Primary provider",
            selectedOption = state.primaryAdProviderType.name,
            options = primaryItems.map { it.name },
            onOptionSelected = { index ->
                onAction(
                    CdoAdsSdkDebugActions.PrimaryAdProviderSelected(
                        primaryItems[index]
                    )
                )
            }
        )
        // Both the options and the index lookup use primaryItems, so the index resolves against
        // the same list the names came from.
        ProviderSelector(
            optionsLabel = "Secondary provider",
            selectedOption = state.secondaryAdProviderType.name,
            options = primaryItems.map { it.name },
            onOptionSelected = { index ->
                onAction(
                    CdoAdsSdkDebugActions.SecondaryAdProviderSelected(
                        primaryItems[index]
                    )
                )
            }
        )
        // Only flips the local flag. The sheet is composed after the column, outside the scrolling
        // content.
        Button(
            onClick = { showBottomSheet = showBottomSheet.not() },
            modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp).fillMaxWidth()
        ) {
            Text(text = "Ad Loading Type")
        }
        Button(
            onClick = {
                onAction(
                    CdoAdsSdkDebugActions.LoadDataStoreSource
                )
            },
            modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp).fillMaxWidth()
        ) {
            Text(text = "Show data store")
        }
        Button(
            onClick = {
                onAction(
                    CdoAdsSdkDebugActions.OpenPermutiveExample
                )
            },
            modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp).fillMaxWidth()
        ) {
            Text(text = "Open Permutive Example")
        }
        Button(
            onClick = {
                onAction(
                    CdoAdsSdkDebugActions.OpenExampleAppAds
                )
            },
            modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp).fillMaxWidth()
        ) {
            Text(text = "Open JSON test")
        }
        // The button holds no flag of its own and sends the opposite of state.showAds. Its label
        // never changes, so the current value is visible only through state.
        Button(
            onClick = {
                onAction(
                    CdoAdsSdkDebugActions.ShowAdsChanged(!state.showAds)
                )
            },
            modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp).fillMaxWidth()
        ) {
            Text(text = "Show/hide ads")
        }
        Card(modifier = Modifier.fillMaxWidth().padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp)) {
            AdKeys(state, onEvent)
        }
        // The fixed 500.dp height is needed because a LazyColumn inside the vertically scrolling
        // column would otherwise be measured with unbounded height, which Compose rejects at
        // runtime.
        Card(
            modifier = Modifier.fillMaxWidth().height(500.dp).padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 10.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            )
        ) {
            // Splits the log at line breaks and drops blank lines. For example, "start\n\n
            // \nloaded" gives two rows, start and loaded. An empty log leaves the card blank.
            val dataSource = state.logText.lines().filter { it.isNotBlank() }
            if (dataSource.isNotEmpty()) {
                LazyColumn {
                    items(dataSource) {
                        Text(text = it)
                    }
                }
            }
        }
    }
    // The sheet is composed only while the flag is set. On dismissal, BottomSheetDismissed is
    // dispatched before the flag is cleared.
    if (showBottomSheet) {
        // Each sheet callback is wrapped into the matching CdoAdsSdkDebugActions. The preload and
        // AdMob reload toggles send actions that carry no value, so whoever handles
        // PreloadEnabledClicked and AdMobReloadEnabledClicked decides the new setting.
        AdLoadingSettingsBottomSheet(
            preloadAmount = state.preloadAmount,
            failThreshold = state.failThreshold,
            backFillDelay = state.backFillDelay,
            initialBackFillDelay = state.initialBackFillDelay,
            adaptiveAdHeight = state.adaptiveAdHeightPercentage,
            isAdaptiveAdInputValid = state.isAdaptiveAdHeightInputValid,
            isPreloadEnabled = state.isPreloadEnabled,
            isAdmobReloadEnabled = state.isAdMobReloadEnabled,
            admobReloadDelay = state.adMobReloadDelay,
            data = secondaryItems,
            selectedAdLoadingType = state.selectedAdLoadingType,
            onAdLoadingTypeSelected = { adLoadingType ->
                onAction(
                    CdoAdsSdkDebugActions.AdLoadingTypeChanged(
                        adLoadingType
                    )
                )
            },
            onPreloadChange = { preloadAmount ->
                onAction(
                    CdoAdsSdkDebugActions.PreloadChanged(
                        preloadAmount
                    )
                )
            },
            onFailThresholdChange = { failThreshold ->
                onAction(
                    CdoAdsSdkDebugActions.FailThresholdChanged(
                        failThreshold
                    )
                )
            },
            onBackfillDelayChange = { backFillDelay ->
                onAction(
                    CdoAdsSdkDebugActions.BackfieldDelayChanged(
                        backFillDelay
                    )
                )
            },
            onAdaptiveAdSizeChanged = { value ->
                onAction(
                    CdoAdsSdkDebugActions.AdaptiveAdHeightChanged(
                        value
                    )
                )
            },
            onAdaptiveAdSizeInputValidated = { isValid ->
                onAction(
                    CdoAdsSdkDebugActions.AdaptiveAdHeightInputValidated(
                        isValid
                    )
                )
            },
            onPreloadEnabledChange = {
                onAction(
                    CdoAdsSdkDebugActions.PreloadEnabledClicked
                )
            },
            onAdMobReloadEnabledChange = {
                onAction(
                    CdoAdsSdkDebugActions.AdMobReloadEnabledClicked
                )
            },
            onAdMobReloadDelayChange = { value ->
                onAction(
                    CdoAdsSdkDebugActions.AdMobReloadDelayChanged(
                        value
                    )
                )
            },
            dismissBottomSheet = {
                onAction(
                    CdoAdsSdkDebugActions.BottomSheetDismissed
                )
                showBottomSheet = false
            }
        )
    }
}

/**
 * Connects the view model to AdsDebugContent. By default collectAsStateWithLifecycle collects only
 * while the lifecycle is at least STARTED, and each new state recomposes the content. primaryItems
 * and secondaryItems are read directly from the view model on each recomposition rather than
 * collected.
 */
@Composable
fun AdsDebugScreen(homeViewModel: HomeViewModel) {
    val state by homeViewModel.state.collectAsStateWithLifecycle()
    val primaryItems = homeViewModel.primaryItems
    val secondaryItems = homeViewModel.secondaryItems
    AdsDebugContent(
        state = state,
        primaryItems = primaryItems,
        secondaryItems = secondaryItems,
        onAction = homeViewModel::onAction,
        onEvent = homeViewModel::onEvent
    )
}

/** The nine CDO ad units' keys and fill flags; each edit goes out as its UiEvent. */
@Composable
fun AdKeys(state: CdoAdsSdkDebugState, onEvent: (UiEvent) -> Unit) {
    Column {
        Text(text = "Ad Keys", modifier = Modifier.padding(10.dp), fontWeight = FontWeight.Bold)
        // Each row receives two ValueDispatcher instances bound to the same onEvent. None of the
        // eighteen numbers passed across the rows repeats, and they do not follow row order (GAM
        // Adaptive takes 2 and 3 after GAM Mrec's 18 and 19). A new row should therefore pick its
        // numbers by checking the whole list.
        DialogComposables.adKeyRow("Applovin Native", state.applovinNativeKey, state.shouldApplovinNativeFill, ValueDispatcher(1, onEvent), ValueDispatcher(11, onEvent))
        DialogComposables.adKeyRow("Applovin Mrec", state.applovinMrecKey, state.shouldApplovinMrecFill, ValueDispatcher(12, onEvent), ValueDispatcher(13, onEvent))
        DialogComposables.adKeyRow("Applovin Adaptive", state.applovinAdaptiveKey, state.shouldApplovinAdaptiveFill, ValueDispatcher(14, onEvent), ValueDispatcher(15, onEvent))
        DialogComposables.adKeyRow("GAM Native", state.gamNativeKey, state.shouldGamNativeFill, ValueDispatcher(16, onEvent), ValueDispatcher(17, onEvent))
        DialogComposables.adKeyRow("GAM Mrec", state.gamMrecKey, state.shouldGamMrecFill, ValueDispatcher(18, onEvent), ValueDispatcher(19, onEvent))
        DialogComposables.adKeyRow("GAM Adaptive", state.gamAdaptiveKey, state.shouldGamAdaptiveFill, ValueDispatcher(2, onEvent), ValueDispatcher(3, onEvent))
        DialogComposables.adKeyRow("AdMob Native", state.adMobNativeKey, state.shouldAdMobNativeFill, ValueDispatcher(4, onEvent), ValueDispatcher(5, onEvent))
        DialogComposables.adKeyRow("AdMob Adaptive", state.adMobAdaptiveKey, state.shouldAdMobAdaptiveFill, ValueDispatcher(6, onEvent), ValueDispatcher(7, onEvent))
        DialogComposables.adKeyRow("AdMob Mrec", state.adMobMrecKey, state.shouldAdMobMrecFill, ValueDispatcher(8, onEvent), ValueDispatcher(9, onEvent))
    }
}
