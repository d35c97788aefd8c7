/*
 * Custom bottom bar built on BaseTransientBottomBar. Its constructor is private, so only code
 * inside this class or its companion can create it.
 */
package com.calldorado.inappupdate

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

class Snackbar private constructor(parent: ViewGroup, content: View, callback: ContentViewCallback) :
    BaseTransientBottomBar<Snackbar>(
        parent, content, callback
    ) {

    companion object
}
