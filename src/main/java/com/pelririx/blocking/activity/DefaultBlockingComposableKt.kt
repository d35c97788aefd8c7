/*
 * Builds the call-blocking settings screen in Compose. A screen composable lays out rows for
 * hidden-number and international-number switches, a block-type toggle, and entries that open two
 * dialogs. The switch and toggle rows write straight to the view model's repository preferences,
 * while the dialogs go through the view model to insert, delete or list blocked entries. Each row
 * is drawn by one shared row composable that places an icon, a text column and an optional
 * trailing switch or text against a guideline. Dialog visibility lives in state held by the screen
 * and is passed down with its setter, which the dialogs call with false to close.
 */
package com.pelririx.blocking.activity

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.pelririx.blocking.ModifyDBOperations
import com.pelririx.blocking.R
import com.pelririx.blocking.db.model.BlockingExactNumberModel

/**
 * Shows a form whose two fields feed a BlockingExactNumberModel built as (label, number, null).
 * The confirm button sends it with INSERT and the dismiss button sends it with DELETE, so the same
 * form serves both adding and removing. Both buttons clear the fields and then close the dialog
 * through onDismiss(false).
 */
@Composable
fun AddManuallyDialog(
    model: BlockingActivityViewModel,
    visible: Boolean,
    onDismiss: (Boolean) -> Unit
) {
    // Held outside the visible check, so typed text survives while the dialog is hidden. Only the
    // two buttons clear it, so closing by tapping outside leaves the previous entry in place when
    // the dialog reopens.
    var number by remember {
        mutableStateOf("")
    }
    var label by remember {
        mutableStateOf("")
    }
    if (visible) {
        AlertDialog(
            onDismissRequest = { onDismiss(false) },
            confirmButton = {
                Button(onClick = {
                    model.addOrDeleteBlockedNumberOrPrefix(
                        BlockingExactNumberModel(label, number, null),
                        ModifyDBOperations.INSERT
                    )
                    number = ""
                    label = ""
                    onDismiss(false)
                }, content = okText)
            },
            dismissButton = {
                Button(onClick = {
                    model.addOrDeleteBlockedNumberOrPrefix(
                        BlockingExactNumberModel(label, number, null),
                        ModifyDBOperations.DELETE
                    )
                    number = ""
                    label = ""
                    onDismiss(false)
                }, content = deleteText)
            },
            text = {
                Column {
                    Text(text = "Add blocked number", modifier = Modifier.padding(bottom = 10.dp))
                    // The two fields share the row by weight, 35 to 65. In a 300 dp row the number
                    // field gets about 105 dp and the other about 195 dp, before the 5 dp inner
                    // paddings.
                    Row {
                        OutlinedTextField(
                            value = number,
                            onValueChange = { number = it },
                            modifier = Modifier
                                .weight(.35f)
                                .padding(0.dp, 0.dp, 5.dp, 0.dp),
                            label = numberText,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text
                            ), singleLine = true
                        )
                        // Its text becomes the first constructor argument of the model; the number
                        // field supplies the second.
                        OutlinedTextField(
                            value = label,
                            onValueChange = { label = it },
                            modifier = Modifier
                                .weight(.65f)
                                .padding(5.dp, 0.dp, 0.dp, 0.dp),
                            label = prefixText,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text
                            ), singleLine = true
                        )
                    }
                }
            }
        )
    }
}

/**
 * Shows the model's blocked entries as one block of text. The text starts as "Loading" and is
 * replaced once the model calls back with the list.
 */
@Composable
fun BlockedListDialog(
    model: BlockingActivityViewModel,
    visible: Boolean,
    onDismiss: (Boolean) -> Unit
) {

    var uiList by remember {
        mutableStateOf("Loading")
    }
    // Joins the entries by their string form, each followed by a newline, so two entries A and B
    // give "A\nB\n". An empty list yields an empty string, so the dialog body goes blank instead
    // of keeping "Loading".
    fun getBlockingList(list : List<BlockingExactNumberModel>) {
        var consolidatedString = ""
        list.forEach {
            consolidatedString += "${it}\n"
        }
        uiList = consolidatedString
    }
    if (visible) {
        // The request is made during composition, so it is issued on every composition while the
        // dialog is visible, not just once per opening.
        model.getBlockedList { list -> getBlockingList(list) }
        AlertDialog(
            onDismissRequest = { onDismiss(false) },
            confirmButton = {
                Button(onClick = { onDismiss(false) }, content = okText)
            },
            title = blockedNumbersText,
            text = {
                Text(text = uiList)
            }
        )
    }
}

/**
 * Hosts the settings screen: a top bar whose back icon calls onBackClick, above a column of
 * section headings and rows. Both dialogs are composed on every pass and decide for themselves
 * whether to draw, based on the visibility flags held here.
 */
@Composable
fun CDODefaultBlockingActivityCompose(
    vm: BlockingActivityViewModel,
    onBackClick: () -> Unit
) {
    val context = LocalContext.current
    // Destructured into value and setter so the setter can be passed directly as a dialog's
    // onDismiss.
    val (showBlockedList, setShowBlockedList) = remember {
        mutableStateOf(false)
    }
    val (showDialog, setShowDialog) = remember {
        mutableStateOf(false)
    }
    // The switch values are read once and kept as state. The country code is read once per
    // composition and shown as that snapshot until this function composes again.
    var exactMatch by remember { mutableStateOf(vm.exactMatchEnabled) }
    var prefixMatch by remember { mutableStateOf(vm.prefixMatchEnabled) }
    // Shown as the block-type row's description and compared with "HANGUP" when that row is
    // tapped.
    var defaultCountryCode = vm.defaultCountryCode
    Scaffold(
        topBar = {
            TopAppBar(
                title = callBlockingText,
                navigationIcon = {
                    IconButton(onClick = { onBackClick() }, content = backIcon)
                },
                backgroundColor = colorResource(id = R.color.primary_color),
                contentColor = Color.White
            )
        },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(start = 10.dp, end = 10.dp)
        ) {
            Text("What to block", modifier = Modifier.padding(top = 10.dp, bottom = 10.dp), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            // Stores the new value under "shouldBlockHidden" before updating local state, so the
            // switch shows the stored choice without rereading preferences.
            RowElement(resId = R.drawable.fact_check, title = "Hidden numbers", subtitle = "Callers that show their numbers as unknown", type = RowElementType.SWITCH, checked = exactMatch) {
                vm.repository.preferences.setBoolean("shouldBlockHidden", it)
                exactMatch = it
            }
            // Same pattern as the row above, under the key "shouldBlockInternationalNr".
            RowElement(resId = R.drawable.recommend, title = "International numbers", subtitle = "Callers with a country prefix different from your own number", type = RowElementType.SWITCH, checked = prefixMatch) {
                vm.repository.preferences.setBoolean("shouldBlockInternationalNr", it)
                prefixMatch = it
            }
            RowElement(resId = R.drawable.edit, title = "Add/Delete manually", Callback = { setShowDialog(true) })
            Text("How to block", modifier = Modifier.padding(top = 10.dp, bottom = 10.dp), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            // Tapping the row switches between hanging up and muting
            RowElement(resId = 2131231051, title = "How to block", description = defaultCountryCode, type = RowElementType.TEXT) {
                // Any value other than "HANGUP", including null, is stored as "HANGUP"; only
                // "HANGUP" becomes "MUTE". The Boolean the row passes in is ignored here.
                vm.repository.preferences.setString("blockType", if (defaultCountryCode == "HANGUP") "MUTE" else "HANGUP")
            }
            Text("My blocked numbers", modifier = Modifier.padding(top = 10.dp, bottom = 10.dp), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            RowElement(resId = R.drawable.recommend_24, title = "My blocked numbers", Callback = { setShowBlockedList(true) })
            // Placed inside the column, but AlertDialog draws in its own window, so their position
            // in the layout has no visual effect.
            BlockedListDialog(model = vm, visible = showBlockedList, onDismiss = setShowBlockedList)
            AddManuallyDialog(model = vm, visible = showDialog, onDismiss = setShowDialog)
        }
    }
}





/**
 * Draws one tappable settings row. A tap anywhere on the row calls Callback with the negation of
 * checked, so a switch row asks to flip its state, while rows that leave checked at false always
 * pass true. With a null Callback the row still shows the ripple but does nothing.
 */
@Composable
fun RowElement(@DrawableRes resId: Int, title: String, subtitle: String? = null, description: String? = null, type: RowElementType = RowElementType.NOTHING, checked : Boolean = false, Callback: ((Boolean) -> Unit)?) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(interactionSource = remember {
                MutableInteractionSource()
            }, indication = ripple()) {
                if (Callback != null) {
                    Callback(!checked)
                }

            }
    ) {
        // Three references, one per slot. The third is bound by whichever trailing element the
        // type selects, so at most one element ever uses it.
        val (image, textColumn, switch) = createRefs()
        // Vertical anchor separating the text column from the trailing element
        val trailingAnchor = createGuidelineFromEnd(0.25f)
        // Constrained only at the start. The 10 dp paddings around the 50 dp icon give a 70 dp
        // block, and the text column is centred on it.
        Image(painter = painterResource(id = resId), contentDescription = null, modifier = Modifier
            .padding(top = 10.dp, bottom = 10.dp)
            .size(50.dp)
            .constrainAs(image) {
                start.linkTo(parent.start)
            })
        Column(
             modifier = Modifier
                .constrainAs(textColumn) {
                    start.linkTo(image.end)
                    end.linkTo(trailingAnchor)
                    top.linkTo(image.top)
                    bottom.linkTo(image.bottom)
                    // Stretches the column to exactly the gap between the icon and the guideline.
                    // Long titles are therefore cut at one line and subtitles at two, instead of
                    // running into the trailing element.
                    width = Dimension.fillToConstraints
                }
                .padding(start = 8.dp, end = 8.dp)
        ) {
          Text(title, fontWeight = FontWeight.SemiBold, fontSize = 15.sp, maxLines = 1)
           if (subtitle != null) Text(subtitle, fontSize = 13.sp, maxLines = 2)
        }
        when (type) {
            // The trailing element spans from the guideline to the parent end and is vertically
            // centred on the text column.
            RowElementType.SWITCH -> {
                    Switch(checked = checked, onCheckedChange = {
                    }, modifier = Modifier.constrainAs(switch) {
                        start.linkTo(trailingAnchor)
                        end.linkTo(parent.end)
                        top.linkTo(textColumn.top)
                        bottom.linkTo(textColumn.bottom)
                    })
            }
            RowElementType.TEXT -> {
                // A TEXT row with a null description draws nothing in the trailing slot.
                if (description != null) {
                    Text(description, modifier = Modifier.constrainAs(switch) {
                        start.linkTo(trailingAnchor)
                        end.linkTo(parent.end)
                        top.linkTo(textColumn.top)
                        bottom.linkTo(textColumn.bottom)
                    }, fontSize = 13.sp, maxLines = 2)
                }
            }
            // Rows of this type show only the icon and text.
            RowElementType.NOTHING -> {}
            else -> {}
        }
    }
}
