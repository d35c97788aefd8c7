package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** A field label in the default text style. */
@Composable
fun LabelContent(text: String?) {
    Text(text.orEmpty())
}

/** A bold title over a field showing the selected item; a tap opens the menu of items. */
@Composable
fun DropdownFieldContent(
    title: String?,
    expanded: MutableState<Boolean>,
    selectedItem: String?,
    items: ArrayList<String>?,
    onItemSelected: (String) -> Unit
) {
    Column(Modifier.padding(10.dp)) {
        Text(title.orEmpty(), fontWeight = FontWeight.Bold)
        Box {
            Row(Modifier.fillMaxWidth().clickable { expanded.value = true }, verticalAlignment = Alignment.CenterVertically) {
                Text(selectedItem.orEmpty())
                Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
            }
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                items.orEmpty().forEach { item ->
                    DropdownMenuItem(text = { Text(item) }, onClick = {
                        expanded.value = false
                        onItemSelected(item)
                    })
                }
            }
        }
    }
}

/** A labelled drop-down whose choice is reported as its position in options. */
@Composable
fun ProviderSelector(optionsLabel: String, selectedOption: String, options: List<String>, onOptionSelected: (Int) -> Unit) {
    DialogComposables.showTextFieldCard(optionsLabel, selectedOption, ArrayList(options)) { onOptionSelected(options.indexOf(it)) }
}

/** A card with a bold heading and three ad-unit rows, each a key field and its fill check box. */
@Composable
fun CardComposable(
    heading: String,
    labels: List<String>,
    versionId: String,
    filledField: Boolean,
    typeId: String,
    typeFilled: Boolean,
    buildId: String,
    buildFilled: Boolean,
    versionChange: (String) -> Unit,
    filledFieldChange: (Boolean) -> Unit,
    versionTypeChange: (String) -> Unit,
    typeFilledChange: (Boolean) -> Unit,
    versionBuildChange: (String) -> Unit,
    buildFilledChange: (Boolean) -> Unit
) {
    Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(10.dp)) {
        Column(Modifier.padding(10.dp).verticalScroll(rememberScrollState())) {
            Text(heading, Modifier.padding(10.dp), fontWeight = FontWeight.Bold)
            DialogComposables.showCheckboxField(labels[0], versionId, filledField, versionChange, filledFieldChange)
            DialogComposables.showCheckboxField(labels[1], typeId, typeFilled, versionTypeChange, typeFilledChange)
            DialogComposables.showCheckboxField(labels[2], buildId, buildFilled, versionBuildChange, buildFilledChange)
        }
    }
}

/** The fill check box of a single ad unit; the label toggles it too. */
@Composable
fun ToggleRow(polishState: Boolean, azboughaCall: (Boolean) -> Unit, blokus: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = polishState, onCheckedChange = azboughaCall)
        Text("Fill", Modifier.clickable { blokus(!polishState) })
    }
}

/** The in-app loading settings: the four numbers, the two preload switches and the loading type. */
@Composable
fun InputDialog(
    appId: String,
    moduleId: String,
    featureId: String,
    filledAppId: String,
    filledModuleId: Boolean,
    filledFeatureId: Boolean,
    adLoadingType: List<AdLoadingType>,
    precacheOption: AdLoadingType,
    azboughaCall: (AdLoadingType) -> Unit,
    blokus: (String) -> Unit,
    polishState: (String) -> Unit,
    state: (Boolean) -> Unit,
    timeoutFill: (Boolean) -> Unit,
    placementIdChange: (String) -> Unit,
    featureIdChange: (String) -> Unit,
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(10.dp).verticalScroll(rememberScrollState())) {
                OutlinedTextField(appId, blokus, label = { Text("Preload amount") })
                OutlinedTextField(moduleId, polishState, label = { Text("Fail threshold") })
                OutlinedTextField(featureId, featureIdChange, label = { Text("Backfill delay") })
                OutlinedTextField(filledAppId, placementIdChange, label = { Text("Initial backfill delay") })
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(filledModuleId, state)
                    Text("Preload")
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(filledFeatureId, timeoutFill)
                    Text("Interstitial preload")
                }
                ProviderSelector("Ad loading type", precacheOption.name, adLoadingType.map { it.name }) { azboughaCall(adLoadingType[it]) }
            }
        }
    }
}

/** The CDO loading settings in a bottom sheet; the adaptive height must be a percentage. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdLoadingSettingsBottomSheet(
    preloadAmount: String,
    failThreshold: String,
    backFillDelay: String,
    initialBackFillDelay: String,
    adaptiveAdHeight: String,
    isAdaptiveAdInputValid: Boolean,
    isPreloadEnabled: Boolean,
    isAdmobReloadEnabled: Boolean,
    admobReloadDelay: String,
    data: List<AdLoadingType>,
    selectedAdLoadingType: AdLoadingType,
    onAdLoadingTypeSelected: (AdLoadingType) -> Unit,
    onPreloadChange: (String) -> Unit,
    onFailThresholdChange: (String) -> Unit,
    onBackfillDelayChange: (String) -> Unit,
    onAdaptiveAdSizeChanged: (String) -> Unit,
    onAdaptiveAdSizeInputValidated: (Boolean) -> Unit,
    onPreloadEnabledChange: () -> Unit,
    onAdMobReloadEnabledChange: () -> Unit,
    onAdMobReloadDelayChange: (String) -> Unit,
    dismissBottomSheet: () -> Unit
) {
    ModalBottomSheet(onDismissRequest = dismissBottomSheet) {
        Column(Modifier.padding(10.dp).verticalScroll(rememberScrollState())) {
            ProviderSelector("Ad loading type", selectedAdLoadingType.name, data.map { it.name }) { onAdLoadingTypeSelected(data[it]) }
            OutlinedTextField(preloadAmount, onPreloadChange, label = { Text("Preload amount") })
            OutlinedTextField(failThreshold, onFailThresholdChange, label = { Text("Fail threshold") })
            OutlinedTextField(backFillDelay, onBackfillDelayChange, label = { Text("Backfill delay") })
            Text("Initial backfill delay: $initialBackFillDelay", Modifier.padding(vertical = 5.dp))
            OutlinedTextField(adaptiveAdHeight, {
                onAdaptiveAdSizeChanged(it)
                onAdaptiveAdSizeInputValidated(it.toIntOrNull() in 1..100)
            }, label = { Text("Adaptive ad height (%)") }, isError = !isAdaptiveAdInputValid)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(isPreloadEnabled, { onPreloadEnabledChange() })
                Text("Preload")
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(isAdmobReloadEnabled, { onAdMobReloadEnabledChange() })
                Text("AdMob reload")
            }
            OutlinedTextField(admobReloadDelay, onAdMobReloadDelayChange, label = { Text("AdMob reload delay") })
        }
    }
}

/**
 * The input dialog's card: title, message, an edit field, an optional check box with its text,
 * and a drop-down of the options.
 */
@Composable
fun DialogContent(
    dialogTitle: String,
    onDialogTitleChange: (String) -> Unit,
    dialogMessage: String,
    selectedOption: String,
    value: String,
    editHint: String?,
    dropdownText: Boolean?,
    checkboxClicked: Boolean,
    checkboxVisible: Boolean?,
    checkboxText: String?,
    checkboxCheckVisible: Boolean?,
    onCheckboxValueChange: (Boolean) -> Unit,
    onLongEditTextChange: ((String) -> Unit)?,
    onEditTextChange: (String) -> Unit,
    onDropDownValueChange: ((Boolean) -> Unit)?,
    onCheckBoxTextChange: ((String) -> Unit)?,
    onCheckBoxVisibleSelected: ((Boolean) -> Unit)?,
    expanded: MutableState<Boolean>,
    drawAdType: AdLoadingType,
    dropdownList: List<String>,
    onDropdownItemSelected: (String) -> Unit,
    onSelectedOptionChange: (String) -> Unit,
    onSelected: (String) -> Unit
) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(10.dp)) {
            Text(dialogTitle, fontWeight = FontWeight.Bold)
            Text(dialogMessage)
            OutlinedTextField(value, {
                onEditTextChange(it)
                onLongEditTextChange?.invoke(it)
            }, placeholder = { Text(editHint.orEmpty()) })
            if (checkboxVisible == true) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checkboxClicked, {
                        onCheckboxValueChange(it)
                        onCheckBoxVisibleSelected?.invoke(it)
                    })
                    Text(checkboxText.orEmpty())
                }
            }
            DropdownFieldContent(drawAdType.name, expanded, selectedOption, ArrayList(dropdownList)) {
                onDropdownItemSelected(it)
                onSelectedOptionChange(it)
                onSelected(it)
            }
        }
    }
}
