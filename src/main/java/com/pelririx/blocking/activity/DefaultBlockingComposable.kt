/*
 * Holds fixed labels and a back arrow icon as composable lambda values that screens pass straight
 * into slot parameters. Those with a RowScope receiver fit row-based slots such as button content.
 */
package com.pelririx.blocking.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Only this label sets its own color; the others take the surrounding content color.
 */
internal val callBlockingText: @Composable () -> Unit = {
    Text("Call Blocking", color = Color.White)
}

/**
 * The tint combines the ambient content color and alpha, so the icon follows its container's
 * emphasis.
 */
internal val backIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = null,
        tint = LocalContentColor.current.copy(LocalContentAlpha.current)
    )
}

internal val okText: @Composable (RowScope.() -> Unit) = {
    Text("Ok")
}

internal val blockedNumbersText: @Composable () -> Unit = {
    Text("Blocked numbers")
}

internal val addText: @Composable (RowScope.() -> Unit) = {
    Text("Add")
}

internal val deleteText: @Composable (RowScope.() -> Unit) = {
    Text("Delete")
}

internal val prefixText: @Composable () -> Unit = {
    Text("prefix")

}

internal val numberText: @Composable () -> Unit = {
    Text("number")
}
