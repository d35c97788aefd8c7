/*
 * Content view for the custom snackbar. It fades itself in and out when the bar animates, and it
 * shows a string resource in its snackbar_text child.
 */
package com.calldorado.inappupdate

import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import callid.name.announcer.R
import com.google.android.material.snackbar.ContentViewCallback

class SnackbarView(context: Context) : ConstraintLayout(
    context
), ContentViewCallback {

    override fun animateContentIn(delay: Int, duration: Int) {
        // Alpha is reset first so the fade always starts from fully transparent, even if a
        // previous animation stopped midway.
        alpha = 0f
        animate().alpha(1f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        alpha = 1f
        animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
    }

    fun setText(@StringRes textRes: Int) {
        val text = context.getString(textRes)
        val messageTextView = findViewById<TextView>(R.id.snackbar_text)
        // Throws if the layout has no child with that id.
        messageTextView!!.text = text
    }

}
