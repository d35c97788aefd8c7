/*
 * Sends a view click to the listener of one ConfirmDialog: kinds 0 and 2 call onPositive, kind 1
 * and any other value call onNegative, and each call passes the dialog itself.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final ConfirmDialog instance;

    public ClickDispatcher(ConfirmDialog dialog, int i) {
        this.kind = i;
        this.instance = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, not at construction, so replacing the dialog's
        // listener later changes who receives clicks; a null listener throws NullPointerException.
        switch (this.kind)
        {
            case 0:
                ConfirmDialog confirmDialog = this.instance;
                confirmDialog.listener.onPositive(confirmDialog);
                return;
            case 1:
                ConfirmDialog confirmDialog2 = this.instance;
                confirmDialog2.listener.onNegative(confirmDialog2);
                return;
            case 2:
                ConfirmDialog confirmDialog3 = this.instance;
                confirmDialog3.listener.onPositive(confirmDialog3);
                return;
            default:
                ConfirmDialog confirmDialog4 = this.instance;
                confirmDialog4.listener.onNegative(confirmDialog4);
        }
    }

}
