package com.calldorado.optin;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Shared click handler whose field types depend on mode. Modes 0 and 1 need an
 * OnDialogSelectionListener and a Dialog. Any other mode needs a Function1 and a String, or the click
 * throws ClassCastException.
 */
public final class DialogButtonClickListener implements View.OnClickListener {

    /**
     * 0 = enable option selected
     * 1 = cancel option selected
     * other = radio button option selected
     */
    public final int mode;
    public final Object listener;
    public final Object dialog;

    public DialogButtonClickListener(int mode, Object listener, Object dialog) {
        this.mode = mode;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                CpraLimitDataActivity.OnDialogSelectionListener listener =
                        (CpraLimitDataActivity.OnDialogSelectionListener) this.listener;
                Dialog dialog = (Dialog) this.dialog;
                listener.onDialogOptionSelected(
                        CpraLimitDataActivity.OnDialogSelectionListener.State.ENABLED
                );
                // The listener is notified before the dialog is dismissed.
                dialog.dismiss();
                return;
            }
            case 1: {
                CpraLimitDataActivity.OnDialogSelectionListener listener =
                        (CpraLimitDataActivity.OnDialogSelectionListener) this.listener;
                Dialog dialog = (Dialog) this.dialog;
                listener.onDialogOptionSelected(
                        CpraLimitDataActivity.OnDialogSelectionListener.State.CANCELLED
                );
                dialog.dismiss();
                return;
            }
            // This branch does not dismiss the dialog, and dialog holds the option string here.
            default: {
                Function1<String, ?> callback
                        = (Function1<String, ?>) listener;
                String option = (String) dialog;
                callback.invoke(option);
            }
        }
    }
}
