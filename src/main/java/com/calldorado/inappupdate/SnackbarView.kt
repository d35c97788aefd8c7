package com.calldorado.inappupdate

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import callid.name.announcer.R
import com.google.android.material.snackbar.ContentViewCallback

class SnackbarView protected constructor() : ConstraintLayout(
    null
), ContentViewCallback {

    /**
     * Throws if snackbar_text is not in this view's hierarchy, because the lookup result is used
     * without a null check.
     */
    fun setText(@StringRes textRes: Int) {
        val text = context.getString(textRes)
        val messageTextView = findViewById<TextView>(R.id.snackbar_text)
        messageTextView.text = text
    }

}
