/*
 * Reacts to each edit of a CdoSearchView's input by storing the new text in the aftercall
 * preferences under searchText and posting a main-thread task chosen by whether the field is now
 * empty. Only onTextChanged does work.
 */
package com.calldorado.ui.views.custom;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.foundation.text.contextmenu.internal.g;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;

import unnamed.AftercallPreferences;
import unnamed.CallbackRunnable;

public final class SearchTextWatcher implements TextWatcher {
    public final CdoSearchView cdoSearchView;

    public SearchTextWatcher(CdoSearchView cdoSearchView) {
        this.cdoSearchView = cdoSearchView;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ALog.INSTANCE.d("CdoSearchView", "onTextChanged: handle text changed: " + charSequence);
        AftercallPreferences preferences = CalldoradoApplication.getInstance(this.cdoSearchView.context).configs.getAftercallPreferences();
        // The assignment inside the call updates the cached searchText field before saveSetting
        // stores the same string.
        preferences.saveSetting("searchText", preferences.searchText = charSequence.toString(), true, false);
        if (this.cdoSearchView.searchProcessListener != null) {
            charSequence.toString();
        }
        // An empty field posts g with code 21; any text posts a CallbackRunnable with code 29 and
        // the drawable that CdoSearchStyleRunnable puts on the input's right side.
        if (charSequence.length() <= 0) {
            if (charSequence.length() == 0) {
                new Handler(Looper.getMainLooper()).post(new g(this, 21));
            }
        } else {
            new Handler(Looper.getMainLooper()).post(new CallbackRunnable(29, this, AppCompatResources.getDrawable(this.cdoSearchView.context, 2131231115)));
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }
}
