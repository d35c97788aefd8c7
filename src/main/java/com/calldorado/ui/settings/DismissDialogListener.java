package com.calldorado.ui.settings;

import android.app.Dialog;

import com.calldorado.util.CustomizationUtil;

public final class DismissDialogListener implements CustomizationUtil.MaterialDialogListener {
    @Override
    public final void onPositiveButtonClicked(Dialog dialog) {
    }

    @Override
    public final void onNegativeButtonClicked(Dialog dialog) {
        dialog.dismiss();
    }
}
