/*
 * Builds Compose form pieces for editing settings: an input dialog, a card wrapping a dropdown
 * field, and a row pairing a text field with a checkbox, plus a per-ad-unit row built on that last
 * one. None of them keeps the edited values itself. Each shows the values it is given and reports
 * changes through callbacks, so a caller must pass the new values back in for the screen to
 * change. The only state held here is each dropdown's expanded flag, remembered per call site and
 * handed to the content composables.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

object DialogComposables {
    @Composable
    fun showInputDialog(
        dialogTitle: String,
        dialogMessage: String,
        selectedOption: String,
        value: String,
        editHint: String? = null,
        inCheckedValue: Boolean? = null,
        checkboxClicked: Boolean,
        checkboxVisible: Boolean? = null,
        checkboxText: String? = null,
        checkboxCheckVisible: Boolean? = null,
        dropDownMenuItemsList: List<String>,
        drawAdType: AdLoadingType,
        onDialogTitleChange: (String) -> Unit,
        onSelected: (String) -> Unit,
        onHintTextChange: (String) -> Unit,
        onEditTextChange: (String) -> Unit,
        onLongEditTextChange: ((String) -> Unit)? = null,
        onCheckboxValueChange: (Boolean) -> Unit,
        onDropDownValueChange: ((Boolean) -> Unit)? = null,
        onCheckBoxTextChange: ((String) -> Unit)? = null,
        onCheckBoxVisibleSelected: ((Boolean) -> Unit)? = null,
        onDropdownItemSelected: (String) -> Unit,
        onDismissRequest: () -> Unit
    ) {
        // Starts closed and survives recomposition, so the dropdown inside the dialog stays open
        // or closed while the caller's values change.
        val expanded = remember { mutableStateOf(false) }

        // Back presses and taps outside only call onDismissRequest; the dialog stays up until the
        // caller stops composing showInputDialog.
        Dialog(onDismissRequest = onDismissRequest) {
            // Some parameters are passed on under other names: inCheckedValue becomes dropdownText
            // and onHintTextChange becomes onSelectedOptionChange. The remembered expanded flag is
            // shared with the content so it can open and close the dropdown.
            DialogContent(
                dialogTitle = dialogTitle,
                onDialogTitleChange = onDialogTitleChange,
                dialogMessage = dialogMessage,
                selectedOption = selectedOption,
                value = value,
                editHint = editHint,
                dropdownText = inCheckedValue,
                checkboxClicked = checkboxClicked,
                checkboxVisible = checkboxVisible,
                checkboxText = checkboxText,
                checkboxCheckVisible = checkboxCheckVisible,
                onCheckboxValueChange = onCheckboxValueChange,
                onLongEditTextChange = onLongEditTextChange,
                onEditTextChange = onEditTextChange,
                onDropDownValueChange = onDropDownValueChange,
                onCheckBoxTextChange = onCheckBoxTextChange,
                onCheckBoxVisibleSelected = onCheckBoxVisibleSelected,
                expanded = expanded,
                drawAdType = drawAdType,
                dropdownList = dropDownMenuItemsList,
                onDropdownItemSelected = onDropdownItemSelected,
                onSelectedOptionChange = onHintTextChange,
                onSelected = onSelected
            )
        }
    }

    @Composable
    fun showTextFieldCard(
        storeString: String?,
        selectedOption: String?,
        dropDownMenuItemsList: ArrayList<String>?,
        onOptionSelected: (String) -> Unit
    ) {
        // Each card keeps its own expanded flag, so two cards on one screen open independently.
        val expanded = remember { mutableStateOf(false) }
        // Arguments go to DropdownFieldContent by position, so their order must match its
        // parameter list.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 5.dp, top = 10.dp, start = 10.dp, end = 10.dp),
            content = {
                DropdownFieldContent(
                    storeString,
                    expanded,
                    selectedOption,
                    dropDownMenuItemsList,
                    onOptionSelected
                )
            }
        )
    }

    @Composable
    fun showCheckboxField(
        checkBoxVisibleText: String?,
        emailValue: String,
        isChecked: Boolean,
        onValueChange: (String) -> Unit,
        onCheckedChange: (Boolean) -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text field all the width the checkbox leaves over. The field
            // shows emailValue, not what was typed, so its text only changes once the caller
            // passes the new value back.
            TextField(
                modifier = Modifier.weight(1f),
                value = emailValue,
                onValueChange = onValueChange,
                label = {
                    LabelContent(checkBoxVisibleText)
                }
            )
            Checkbox(
                checked = isChecked,
                onCheckedChange = onCheckedChange
            )
        }
    }

    /**
     * One ad unit's row: its key and fill flag, each change handed to its own callback.
     */
    @Composable
    fun adKeyRow(label: String, key: String, fill: Boolean, onKeyChange: (String) -> Any?, onFillChange: (Boolean) -> Any?) {
        // The lambdas adapt callbacks that return Any? to the Unit-returning parameters of
        // showCheckboxField, dropping whatever they return; label becomes the text field's label.
        showCheckboxField(label, key, fill, { onKeyChange(it) }, { onFillChange(it) })
    }
}
