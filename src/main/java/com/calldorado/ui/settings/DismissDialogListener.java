/*
 * Dialog listener whose yes button does nothing and whose no button only dismisses the dialog.
 */
package com.calldorado.ui.settings;

import android.app.Dialog;

import com.calldorado.util.CustomizationUtil;

public final class DismissDialogListener implements CustomizationUtil.MaterialDialogListener {
    @Override
    public final void onButtonYes(Dialog dialog) {
    }

    @Override
    public final void onButtonNo(Dialog dialog) {
        dialog.dismiss();
    }
}
