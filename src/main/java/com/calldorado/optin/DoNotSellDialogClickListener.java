/*
 * Click handler for the do-not-sell dialog. Mode 0 reports State.DISABLED to the listener, and
 * every other mode reports State.CANCELLED. In both cases the listener is told before the dialog
 * is dismissed.
 */
package com.calldorado.optin;

import android.app.Dialog;
import android.view.View;

public final class DoNotSellDialogClickListener implements View.OnClickListener {
    /**
     * 0 = disable option selected
     * other = cancel option selected
     */
    public final int mode;
    public final DoNotSellMyDataActivity.OnDialogSelectionListener listener;
    public final Dialog dialog;

    public DoNotSellDialogClickListener(DoNotSellMyDataActivity.OnDialogSelectionListener listener, Dialog dialog, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Any nonzero mode, including a negative one, lands in the cancel branch. The listener
        // callback runs first, so the dialog is still showing while it runs.
        switch (this.mode) {
            case 0: {
                this.listener.onStateSelected(
                        DoNotSellMyDataActivity.OnDialogSelectionListener.State.DISABLED
                );
                this.dialog.dismiss();
                return;
            }
            default: {
                this.listener.onStateSelected(
                        DoNotSellMyDataActivity.OnDialogSelectionListener.State.CANCELLED
                );
                this.dialog.dismiss();
            }
        }
    }
}
