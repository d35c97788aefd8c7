package com.calldorado.util;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a long snackbar on the given view.
 */
public final class SnackbarUtil {

    public static void showSnackbar(Context context, View view, String text) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show();
    }
}
