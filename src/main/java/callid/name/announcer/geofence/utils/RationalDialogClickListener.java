/*
 * View click listener for a RationalDialog button. Mode 0 forwards the click to
 * RationalDialog.onCancelClick, and any other mode forwards it to onOpenSettingsClick, passing the
 * dialog and the clicked view.
 */
package callid.name.announcer.geofence.utils;

import android.view.View;

public final class RationalDialogClickListener
implements View.OnClickListener {
    public final int mode;
    public final RationalDialog dialog;

    public RationalDialogClickListener(RationalDialog rationalDialog, int mode) {
        this.mode = mode;
        this.dialog = rationalDialog;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 is empty, so it exits the switch to the cancel call below.
        switch (this.mode) {
            default: {
                RationalDialog.onOpenSettingsClick(this.dialog, view);
                return;
            }
            case 0: 
        }
        RationalDialog.onCancelClick(this.dialog, view);
    }
}
